/*
 * Stand-in for the Pangle SDK, which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGBannerAd bannerAd);
}
