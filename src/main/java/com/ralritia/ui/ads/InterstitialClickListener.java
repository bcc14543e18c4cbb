/*
 * Wraps a click so that a normal interstitial shows first when one is loaded. It writes shared
 * static state in Constants.ADS: NOT_FOUND records whether an ad was missing or failed, START is
 * stamped just before showAd, and END is stamped on dismissal. After a dismissal or a failure,
 * reloadAds swaps in a newly built normal ad and starts loading it.
 */
package com.ralritia.ui.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ralritia.ui.ads.plataforms.screen.InterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.InterstitialCallback;
import com.ralritia.ui.ads.plataforms.screen.InterstitialFactory;
import com.ralritia.ui.utilities.Constants;

public class InterstitialClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Callback callback;
    private InterstitialAds screenAds;

    public interface Callback {
        void onDismiss(View v);

        default void onAdFailedToLoad(int code, String message) {
        }

        default void onAdLoaded() {
        }
    }

    public InterstitialClickListener(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.screenAds = InterstitialFactory.getNormalInstance();
    }

    private void reloadAds() {
        this.screenAds = InterstitialFactory.buildNormal(activity);
        screenAds.loadSDK();
    }

    @Override
    public void onClick(View v) {
        // When no ad is loaded and the callback is null, nothing runs and NOT_FOUND keeps its
        // previous value.
        if (!screenAds.isAdLoaded()) {
            if (callback != null) {
                Constants.ADS.NOT_FOUND = true;
                callback.onDismiss(v);
            }
            return;
        }
        screenAds.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    // END minus START covers the time from showAd to dismissal. For example, START
                    // 1000 and END 6500 give 5500 ms.
                    Constants.ADS.END = System.currentTimeMillis();
                    Constants.ADS.NOT_FOUND = false;
                    Log.i("onClick end", " " + Constants.ADS.END);
                    callback.onDismiss(v);
                    // Reloading happens only after the click action has run.
                    reloadAds();
                }

            }

            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    Constants.ADS.NOT_FOUND = false;
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                if (callback != null) {
                    Constants.ADS.NOT_FOUND = true;
                    callback.onAdFailedToLoad(code, message);
                    // The failure is reported before the reload, and onDismiss is not called for
                    // this click.
                    reloadAds();
                }
            }
        });
        // START is written on every click that shows an ad, overwriting the previous click's
        // value.
        Constants.ADS.START = System.currentTimeMillis();
        Log.i("onClick start", " " + Constants.ADS.START);
        screenAds.showAd();
    }
}
