/*
 * Wraps one AppLovin MAX interstitial: loadSDK initializes the SDK when it is not yet initialized,
 * then setupSettings builds a new MaxInterstitialAd, attaches the listener and loads it. The
 * listener turns MAX events into InterstitialCallback calls, so listeners only ever see loaded,
 * dismissed and failed. showAd shows that same object.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.ralritia.ui.utilities.Constants;

/**
 * Loads one AppLovin MAX interstitial.
 */
public class ApplovinInterstitialAds implements InterstitialAds {
    private final Activity activity;
    private InterstitialCallback callback;
    private MaxInterstitialAd interstitialAd;
    private boolean startSDK;

    public ApplovinInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        // The same init as the banner's; once the SDK reports initialized it is skipped.
        if (!startSDK && !AppLovinSdk.getInstance(activity).isInitialized()) {
            // Provider and test device ids are set before initializeSdk so they apply to that
            // init.
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.getInstance(activity).getSettings().setTestDeviceAdvertisingIds(Constants.ADS.DEVICE_TEST_IDS);
            AppLovinSdk.initializeSdk(activity, configuration -> {
                setupSettings();
                // Set after setupSettings, inside the callback, so it stays false while init is
                // pending.
                startSDK = true;
            });
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isAdLoaded() {
        // Both checks are needed: the object exists from setupSettings on, but isReady turns true
        // only once MAX holds a loaded ad.
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd() {
        // Needs setupSettings to have run; before it interstitialAd is null.
        interstitialAd.showAd();
    }

    private boolean isCallback() {
        return callback != null;
    }

    private void setupSettings() {
        // Each call replaces the previous ad object, and its listener, with a fresh one.
        interstitialAd = new MaxInterstitialAd(Constants.ADS.APP_LOVIN_INTERSTITIAL, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (isCallback()) callback.onAdLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (isCallback()) callback.onAdDismiss();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (isCallback()) callback.onAdFailedToLoad(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display is reported as a load failure, so listeners handle both the
                // same way.
                if (isCallback()) callback.onAdFailedToLoad(error.getCode(), error.getMessage());
            }
        });
        interstitialAd.loadAd();
    }
}
