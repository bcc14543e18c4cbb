/*
 * Loads a Unity Ads banner sized by UnityBannerSize.getDynamicSize and passes the banner view or
 * the error to the wrapped listener. showAd starts SDK initialization when none is pending, and
 * the listener field loads the banner on completion. Nothing assigns LOADED_SDK, so isLoaded on
 * this class returns false.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;

import com.ralritia.ui.utilities.Constants;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerView implements IBannerView {
    private final Activity activity;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private boolean LOADED_SDK;

    public UnityBannerView(
            Activity activity,
            IBannerView iBannerView
    ) {
        this.activity = activity;
        this.iBannerView = iBannerView;
    }

    @Override
    public void showAd() {
        // Example: an uninitialized SDK with no pending attempt starts init; an SDK already
        // initialized by another instance sends a fresh instance to the else branch.
        if (!UnityAds.isInitialized() && !LOADED_SDK && !startSDK) {
            // The false argument is the SDK's test mode switch.
            UnityAds.initialize(activity, Constants.ADS.UNITY_GAME_ID, false, listener);
            // A later call while init is pending leaves the load to the listener.
            startSDK = true;
        } else if (!startSDK || UnityAds.isInitialized()) {
            // While init is pending and unfinished, both parts are false and nothing happens; once
            // the SDK reports initialized, every call loads a new banner.
            setupSettings();
        }
    }

    @Override
    public boolean isLoaded() {
        return LOADED_SDK;
    }

    @Override
    public boolean isCallback() {
        return iBannerView != null;
    }

    /**
     * Built with the instance and reused by every init call from it; its callbacks read activity
     * and iBannerView only when they fire, after the constructor has set them.
     */
    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            setupSettings();
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
            if (isCallback()) iBannerView.onAdFailedToLoad(0, message);
            // The next showAd tries init again.
            startSDK = false;
        }
    };

    private void setupSettings() {
        // A new banner is made on each call; the fully qualified name avoids a clash with this
        // package's BannerView.
        com.unity3d.services.banners.BannerView bannerView = new com.unity3d.services.banners.BannerView(
                activity,
                Constants.ADS.UNITY_BANNER,
                UnityBannerSize.getDynamicSize(activity)
        );

        bannerView.setListener(new com.unity3d.services.banners.BannerView.Listener() {
            @Override
            public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerAdView) {
                if (isCallback()) iBannerView.onAdLoaded(bannerAdView);
            }

            @Override
            public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerAdView, BannerErrorInfo errorInfo) {
                // Unity errors reach the listener with code 0, and only errorMessage carries
                // detail.
                if (isCallback()) iBannerView.onAdFailedToLoad(0, errorInfo.errorMessage);
            }
        });

        bannerView.load();
    }
}
