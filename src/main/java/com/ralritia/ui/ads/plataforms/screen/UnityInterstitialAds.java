/*
 * Drives the Unity Ads interstitial placement through the static UnityAds API, so no ad object is
 * held and the LOADED_ADS flag records whether the placement is loaded. loadSDK either starts
 * init, whose listener then loads the placement, or loads it straight away; load results set the
 * flag and go to the callback, and showAd clears the flag before showing.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.ralritia.ui.utilities.Constants;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads the Unity Ads interstitial placement. A shown placement counts as not loaded until the
 * next load.
 */
public class UnityInterstitialAds implements InterstitialAds {
    private final Activity activity;
    private InterstitialCallback callback;
    /**
     * Set as soon as init is requested, so a second loadSDK while init is pending starts no other
     * init and requests a load instead.
     */
    private boolean startSDK;
    /**
     * True only between a successful load and the next showAd or failed load.
     */
    private boolean LOADED_ADS;

    public UnityInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        if (!UnityAds.isInitialized() && !startSDK) {
            // Test mode off, as for the banner. The ad loads from the listener once init completes.
            UnityAds.initialize(activity, Constants.ADS.UNITY_GAME_ID, false, listener);
            startSDK = true;
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isAdLoaded() {
        return LOADED_ADS;
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd() {
        // Cleared before show, so the same load is never shown twice.
        LOADED_ADS = false;
        UnityAds.show(activity, Constants.ADS.UNITY_INTERSTITIAL, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (isCallback()) callback.onAdDismiss();
            }
        });
    }

    private boolean isCallback() {
        return callback != null;
    }

    /**
     * Created with the object, so it is ready when loadSDK passes it to initialize; an init
     * failure reaches the callback as code 0.
     */
    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            setupSettings();
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            if (isCallback()) callback.onAdFailedToLoad(0, message);
        }
    };

    private void setupSettings() {
        UnityAds.load(Constants.ADS.UNITY_INTERSTITIAL, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                LOADED_ADS = true;
                if (isCallback()) callback.onAdLoaded();
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                LOADED_ADS = false;
                if (isCallback()) callback.onAdFailedToLoad(0, message);
            }
        });
    }
}
