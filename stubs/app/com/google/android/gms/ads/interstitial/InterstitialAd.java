/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves: a load always succeeds;
 * show reports the ad shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import adstubs.AdStubs;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        AdStubs.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdStubs.post(() -> {
            callback.onAdShowedFullScreenContent();
            // Dismissed at once here; AdMob reports dismissal only when the user closes the ad.
            callback.onAdDismissedFullScreenContent();
        });
    }
}
