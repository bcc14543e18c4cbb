/*
 * Loads an AppLovin MAX banner and passes the loaded view or the error to the wrapped listener.
 * showAd sets the mediation provider and test device IDs and initializes the SDK only when neither
 * this instance nor the SDK reports it done; otherwise it loads directly. setupSettings builds a
 * MaxAdView as wide as its parent and as tall as the ads_height dimension, and the load callbacks
 * set the flag that isLoaded returns.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.ralritia.R;
import com.ralritia.ui.utilities.Constants;

public class ApplovinBannerView implements IBannerView {
    private final Activity activity;
    private final IBannerView iBannerView;
    /**
     * Set after setupSettings inside the init callback, so the first load has already started when
     * it turns true.
     */
    private boolean startSDK;
    private boolean LOADED_SDK;

    public ApplovinBannerView(Activity activity, IBannerView iBannerView) {
        this.activity = activity;
        this.iBannerView = iBannerView;
    }

    @Override
    public void showAd() {
        // The SDK's own initialized state lets a second instance skip initialization once any
        // instance has finished it.
        if (!startSDK && !AppLovinSdk.getInstance(activity).isInitialized()) {
            // These settings run only on the init path, so an already initialized SDK keeps the
            // settings it started with.
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.getInstance(activity).getSettings().setTestDeviceAdvertisingIds(Constants.ADS.DEVICE_TEST_IDS);
            AppLovinSdk.initializeSdk(activity, configuration -> {
                setupSettings();
                startSDK = true;
            });
        } else {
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

    private void setupSettings() {
        MaxAdView adView = new MaxAdView(Constants.ADS.APP_LOVIN_BANNER, activity);
        // getDimensionPixelSize turns the dimension resource into whole pixels for the layout
        // height.
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.ads_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        // Asks MAX for an adaptive banner, while the view height still comes from ads_height.
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (isCallback()) iBannerView.onAdLoaded(adView);
                LOADED_SDK = true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (isCallback()) iBannerView.onAdFailedToLoad(error.getCode(), error.getMessage());
                LOADED_SDK = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure goes through the same load-failure callback, but isLoaded
                // keeps its true value.
                if (isCallback()) iBannerView.onAdFailedToLoad(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        // No request object is built; the ad unit ID passed to the constructor identifies the
        // banner.
        adView.loadAd();
    }
}
