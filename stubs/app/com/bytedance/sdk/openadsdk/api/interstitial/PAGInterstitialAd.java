/*
 * Stand-in for the Pangle SDK, which no registry here serves: a load always succeeds; show
 * reports the ad shown, then dismissed.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import adstubs.AdStubs;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        AdStubs.post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is unused and nothing is drawn, unlike Pangle.
     */
    public void show(Activity activity) {
        AdStubs.post(() -> {
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}
