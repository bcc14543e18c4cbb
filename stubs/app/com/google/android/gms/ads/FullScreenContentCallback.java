/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves.
 */
package com.google.android.gms.ads;

/**
 * AdMob's callback also declares onAdFailedToShowFullScreenContent, onAdImpression and
 * onAdClicked, which are absent here.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
