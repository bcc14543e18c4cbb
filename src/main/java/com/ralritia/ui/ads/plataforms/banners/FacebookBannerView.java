/*
 * Loads an Audience Network banner 50 dp tall and passes the loaded view or the error to the
 * wrapped listener. showAd adds test devices and starts SDK initialization only when neither this
 * instance nor the SDK reports it done. A successful init loads the banner, and a failed one is
 * reported as a load failure with code 0. Later calls load directly, and the listener results
 * drive isLoaded.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.ralritia.ui.utilities.Constants;

public class FacebookBannerView implements IBannerView {
    private final Activity activity;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private boolean LOADED_SDK;

    public FacebookBannerView(Activity activity, IBannerView iBannerView) {
        this.activity = activity;
        this.iBannerView = iBannerView;
    }

    @Override
    public void showAd() {
        // isInitialized checks the SDK itself, so another instance's completed init lets this one
        // load at once.
        if (!startSDK && !AudienceNetworkAds.isInitialized(activity)) {
            AdSettings.addTestDevices(Constants.ADS.DEVICE_TEST_IDS);
            AudienceNetworkAds.buildInitSettings(activity).withInitListener(initResult -> {
                if (initResult.isSuccess()) {
                    setupSettings();
                    startSDK = true;
                } else {
                    if (isCallback()) {
                        // The init result carries no numeric code here, so 0 is sent with the SDK
                        // message.
                        iBannerView.onAdFailedToLoad(0, initResult.getMessage());
                    }
                    LOADED_SDK = false;
                }
            }).initialize();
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
        // BANNER_HEIGHT_50 fixes the height, while the width follows the container.
        AdView adView = new AdView(activity, Constants.ADS.FACEBOOK_BANNER, AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Load errors also reach the listener with code 0; only the message carries
                // detail.
                if (isCallback()) iBannerView.onAdFailedToLoad(0, adError.getErrorMessage());
                LOADED_SDK = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (isCallback()) iBannerView.onAdLoaded(adView);
                LOADED_SDK = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through a load config built from this same AdView.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
