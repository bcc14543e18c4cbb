/*
 * Stand-in for the Pangle SDK, which no registry here serves: a load always succeeds and its
 * view is a placeholder box.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.widget.TextView;

import adstubs.AdStubs;

public class PAGBannerAd {
    private final View bannerView = AdStubs.paint(new TextView(AdStubs.context));

    /**
     * The slot id and request are ignored here; Pangle loads by slot id.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        AdStubs.post(() -> listener.onAdLoaded(new PAGBannerAd()));
    }

    public View getBannerView() {
        return bannerView;
    }
}
