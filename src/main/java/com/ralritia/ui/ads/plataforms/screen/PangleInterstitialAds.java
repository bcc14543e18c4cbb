/*
 * Wraps one Pangle interstitial: loadSDK starts SDK init when it is not yet done, and a successful
 * init, or an already initialized SDK, leads to setupSettings, which requests an ad. The load
 * listener stores the ad and reports it; showAd attaches the dismiss listener, shows the ad and
 * drops the reference so it is never shown twice.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.ralritia.ui.ads.plataforms.banners.PangleBannerView;
import com.ralritia.ui.utilities.Constants;

/**
 * Loads one Pangle interstitial. An ad shows once; the listeners build a new one after it.
 */
public class PangleInterstitialAds implements InterstitialAds {
    private final Activity activity;
    private InterstitialCallback callback;
    private PAGInterstitialAd interstitialAd;
    /**
     * True from the moment init is requested until a failure resets it; success leaves it true.
     */
    private boolean startSDK;

    public PangleInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        if (!PAGSdk.isInitSuccess() && !startSDK) {
            // Uses PangleBannerView.buildNewConfig, so banners and interstitials init with the
            // same settings.
            PAGSdk.init(activity, PangleBannerView.buildNewConfig(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    setupSettings();
                }

                @Override
                public void fail(int code, String msg) {
                    if (isCallback()) callback.onAdFailedToLoad(code, msg);
                    // The next load tries init again.
                    startSDK = false;
                }
            });
            // Set right after init is requested, so a second load while it is pending starts no other.
            startSDK = true;
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isAdLoaded() {
        // Non-null only between a successful load and the next showAd; a failed load leaves an
        // earlier unshown ad in place.
        return interstitialAd != null;
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd() {
        // Needs a loaded ad, otherwise interstitialAd is null here; the listener is attached
        // before show so the dismiss is not missed.
        interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdDismissed() {
                if (isCallback()) callback.onAdDismiss();
            }
        });
        interstitialAd.show(activity);
        // Cleared after show, so isAdLoaded answers false until another load succeeds.
        interstitialAd = null;
    }

    private boolean isCallback() {
        return callback != null;
    }

    private void setupSettings() {
        PAGInterstitialAd.loadAd(Constants.ADS.PANGLE_INTERSTITIAL, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                if (isCallback()) callback.onAdFailedToLoad(code, message);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                interstitialAd = ad;
                if (isCallback()) callback.onAdLoaded();
            }
        });
    }
}
