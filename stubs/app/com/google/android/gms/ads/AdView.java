/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves: a load always succeeds
 * and shows a placeholder box.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import adstubs.AdStubs;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; AdMob requires the size and unit id set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdStubs.post(() -> {
            AdStubs.paint(this);
            adListener.onAdLoaded();
        });
    }
}
