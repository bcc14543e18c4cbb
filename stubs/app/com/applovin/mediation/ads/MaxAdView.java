/*
 * Stand-in for the AppLovin MAX SDK, which no registry here serves: a load always succeeds and
 * shows a placeholder box.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import adstubs.AdStubs;

public class MaxAdView extends TextView implements MaxAd {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /**
     * Stores nothing here, unlike AppLovin MAX, which sends extra parameters with the ad request.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStubs.post(() -> {
            AdStubs.paint(this);
            listener.onAdLoaded(this);
        });
    }
}
