/*
 * Stand-in for the Pangle SDK, which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGInterstitialAd interstitialAd);
}
