/*
 * Stand-in for the Pangle SDK, which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    public PAGBannerRequest(PAGBannerSize bannerSize) {
    }
}
