/*
 * Network classes call these from SDK listeners, only while a callback is set.
 */
package com.ralritia.ui.ads.plataforms.screen;

/**
 * What an interstitial reports to the click listeners.
 */
public interface InterstitialCallback {
    void onAdDismiss();

    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
