/*
 * Wraps one AdMob interstitial: loadSDK initializes the SDK if needed and requests an ad, the load
 * callback stores it and reports to the InterstitialCallback, and showAd attaches the dismiss
 * handler, shows the ad and drops the reference. A callback set after an event has fired misses
 * that event, since every report is skipped while callback is null.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralritia.ui.utilities.Constants;

/**
 * Loads one AdMob interstitial. An ad shows once; the listeners build a new one after it.
 */
public class AdmobInterstitialAds implements InterstitialAds {
    private final Activity activity;
    private InterstitialCallback callback;
    private InterstitialAd interstitialAd;
    /**
     * Set only inside the init callback, so it stays false while init is pending.
     */
    private boolean startSDK;

    public AdmobInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        // Init runs once for banners and interstitials through the static ADMOB_INIT flag.
        if (!startSDK && !Constants.ADS.ADMOB_INIT) {
            MobileAds.initialize(activity, initializationStatus -> {
                startSDK = true;
                Constants.ADS.ADMOB_INIT = true;
                setupSettings();
            });
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isAdLoaded() {
        // Non-null means loaded and not yet shown; showAd and a failed load both clear it.
        return interstitialAd != null;
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd() {
        // Needs a loaded ad: with interstitialAd null this throws NullPointerException, so callers
        // check isAdLoaded first.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (isCallback()) callback.onAdDismiss();
            }
        });
        interstitialAd.show(activity);
        // Cleared right after show, so isAdLoaded answers false until loadSDK brings in a new ad.
        interstitialAd = null;
    }

    private boolean isCallback() {
        return callback != null;
    }

    private void setupSettings() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, Constants.ADS.ADMOB_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (isCallback()) callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load also discards any ad loaded earlier and not yet shown.
                interstitialAd = null;
                if (isCallback()) callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }
}
