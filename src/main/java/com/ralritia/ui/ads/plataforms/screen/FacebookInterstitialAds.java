/*
 * Wraps one Audience Network interstitial: loadSDK registers test devices and initializes the SDK
 * when needed, and only a successful init leads to setupSettings, which builds a new
 * InterstitialAd and loads it with the listener in its load config. The listener maps dismiss,
 * load and error events onto InterstitialCallback; display, click and impression events are
 * ignored.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralritia.ui.utilities.Constants;

/**
 * Loads one Audience Network interstitial.
 */
public class FacebookInterstitialAds implements InterstitialAds {
    private final Activity activity;
    private InterstitialCallback callback;
    private InterstitialAd interstitialAd;
    /**
     * Set only after a successful init, together with the first load.
     */
    private boolean startSDK;

    public FacebookInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        // Test devices are registered before init; a failed init is retried on the next load.
        if (!startSDK && !AudienceNetworkAds.isInitialized(activity)) {
            AdSettings.addTestDevices(Constants.ADS.DEVICE_TEST_IDS);
            AudienceNetworkAds.buildInitSettings(activity).withInitListener(initResult -> {
                if (initResult.isSuccess()) {
                    setupSettings();
                    startSDK = true;
                } else if (isCallback()) {
                    // An init failure is reported as a load failure with code 0, and no ad is
                    // requested.
                    callback.onAdFailedToLoad(0, initResult.getMessage());
                }
            }).initialize();
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isAdLoaded() {
        // The object exists from setupSettings on, so its own isAdLoaded tells whether the ad is
        // ready.
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd() {
        // Needs setupSettings to have run, as interstitialAd is null until then.
        interstitialAd.show();
    }

    private boolean isCallback() {
        return callback != null;
    }

    private void setupSettings() {
        // Each load replaces the previous ad object with a new one.
        interstitialAd = new InterstitialAd(activity, Constants.ADS.FACEBOOK_INTERSTITIAL);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (isCallback()) callback.onAdDismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // As with the banner, errors carry only a message, so the code is 0.
                if (isCallback()) callback.onAdFailedToLoad(0, adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (isCallback()) callback.onAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener goes in through the load config, so it covers this load and the later
        // display of the same ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
