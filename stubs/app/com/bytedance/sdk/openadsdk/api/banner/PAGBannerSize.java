/*
 * Stand-in for the Pangle SDK, which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize();
}
