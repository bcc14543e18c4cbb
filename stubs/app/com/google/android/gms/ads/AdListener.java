/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves.
 */
package com.google.android.gms.ads;

/**
 * AdMob's AdListener also declares onAdOpened, onAdClosed, onAdClicked and onAdImpression, which
 * are absent here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
