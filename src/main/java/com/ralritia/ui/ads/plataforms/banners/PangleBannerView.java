/*
 * Loads a Pangle 320x50 banner and passes the banner view or the error to the wrapped listener.
 * showAd starts SDK init when neither the SDK nor this instance has started it, and a successful
 * init sets LOADED_SDK and loads. Here LOADED_SDK means init succeeded on this instance, not that
 * a banner loaded, and banner results never change it.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ralritia.ui.utilities.Constants;

public class PangleBannerView implements IBannerView {
    private final Activity activity;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private boolean LOADED_SDK;

    public PangleBannerView(Activity activity, IBannerView iBannerView) {
        this.activity = activity;
        this.iBannerView = iBannerView;
    }

    @Override
    public void showAd() {
        // Example: a first call starts init; a second call before success sees startSDK true and
        // LOADED_SDK false and does nothing; a new instance created after the SDK is initialized
        // skips to the else branch and loads.
        if (!PAGSdk.isInitSuccess() && !LOADED_SDK && !startSDK) {
            PAGConfig pagConfig = buildNewConfig();

            PAGSdk.init(activity, pagConfig, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    LOADED_SDK = true;
                    setupSettings();
                }

                @Override
                public void fail(int code, String msg) {
                    if (isCallback()) iBannerView.onAdFailedToLoad(code, msg);
                    LOADED_SDK = false;
                    // Clearing startSDK lets the next showAd start init again.
                    startSDK = false;
                }
            });

            // Marks init as pending, so calls made before its result neither initialize again nor
            // load.
            startSDK = true;
        } else if (!startSDK || LOADED_SDK) {
            // While init is pending, success loads the banner.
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

        // Fixed 320x50 size, with no adaptive sizing requested.
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;

        PAGBannerRequest request = new PAGBannerRequest(bannerSize);

        PAGBannerAd.loadAd(Constants.ADS.PANGLE_BANNER, request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                if (isCallback()) iBannerView.onAdFailedToLoad(code, message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // getBannerView gives the view that the host adds to its layout.
                if (isCallback()) iBannerView.onAdLoaded(pagBannerAd.getBannerView());
            }
        });
    }

    public static PAGConfig buildNewConfig() {
        // Debug logging and multi-process support are always on in this config, which the
        // interstitials share.
        return new PAGConfig.Builder()
                .appId(Constants.ADS.PANGLE_APP_ID)
                .debugLog(true)
                .supportMultiProcess(true)
                .build();
    }

}
