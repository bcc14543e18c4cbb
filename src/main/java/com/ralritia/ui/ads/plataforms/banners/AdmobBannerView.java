/*
 * Loads an AdMob banner and hands the loaded view or the error to the wrapped listener. showAd
 * initializes the Mobile Ads SDK only while neither this instance nor the shared Constants flag
 * records it, then builds and loads a fresh 320x50 AdView; load results set the flag that isLoaded
 * reads.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.ralritia.ui.utilities.Constants;

public class AdmobBannerView implements IBannerView {
    private final Activity activity;
    private final IBannerView iBannerView;
    /**
     * Set true only inside the initialization callback, together with Constants.ADS.ADMOB_INIT,
     * which lets other instances skip initialization.
     */
    private boolean startSDK;
    /**
     * True after the last load succeeded and false after it failed; stays false until a first
     * result arrives.
     */
    private boolean LOADED_SDK;

    public AdmobBannerView(Activity activity, IBannerView iBannerView) {
        this.activity = activity;
        this.iBannerView = iBannerView;
    }

    @Override
    public void showAd() {
        // Both flags must be false to initialize, so once any instance has set the shared flag,
        // this one goes straight to loading.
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
    public boolean isLoaded() {
        return LOADED_SDK;
    }

    @Override
    public boolean isCallback() {
        return iBannerView != null;
    }

    private void setupSettings() {
        // Each call builds a new AdView, so the listener receives a different view every time.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constants.ADS.ADMOB_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (isCallback()) iBannerView.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                LOADED_SDK = false;
            }

            @Override
            public void onAdLoaded() {
                // The listener runs before the flag flips, so isLoaded still reports the earlier
                // result inside onAdLoaded.
                if (isCallback()) iBannerView.onAdLoaded(adView);
                LOADED_SDK = true;
            }
        });
        adView.loadAd(adRequest);
    }
}
