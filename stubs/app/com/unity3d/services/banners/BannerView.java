/*
 * Stand-in for Unity Ads, which no registry here serves: a load always succeeds and shows a
 * placeholder box.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

import adstubs.AdStubs;

public class BannerView extends TextView {
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStubs.post(() -> {
            AdStubs.paint(this);
            listener.onBannerLoaded(this);
        });
    }

    /**
     * Unity Ads' Listener also has onBannerClick and onBannerLeftApplication.
     */
    public static class Listener {
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }
}
