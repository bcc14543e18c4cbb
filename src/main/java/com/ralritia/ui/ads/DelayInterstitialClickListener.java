/*
 * Wraps a click so that a delayed interstitial may show before the wrapped callback runs. The
 * constructor takes the shared delay ad and starts CountdownTimerAds with it. onClick passes
 * straight to onDismiss until the timer reports its limit reached and an ad is loaded; otherwise
 * it shows the ad. After a dismissal or a load failure, reloadAds builds a new delay ad, starts
 * loading it and restarts the timer.
 */
package com.ralritia.ui.ads;

import android.app.Activity;
import android.view.View;

import com.ralritia.ui.ads.plataforms.screen.CountdownTimerAds;
import com.ralritia.ui.ads.plataforms.screen.InterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.InterstitialCallback;
import com.ralritia.ui.ads.plataforms.screen.InterstitialFactory;

public class DelayInterstitialClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Callback callback;
    private InterstitialAds screenAds;
    private final CountdownTimerAds timerAds;

    public interface Callback {
        void onDismiss(View v);

        default void onAdFailedToLoad(int code, String message) {
        }

        default void onAdLoaded() {
        }
    }

    public DelayInterstitialClickListener(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.screenAds = InterstitialFactory.getDelayInstance();
        // The timer returned by run is kept so that onClick can query it and reloadAds can restart
        // it.
        timerAds = CountdownTimerAds.getInstance().run(activity, screenAds);
    }

    private void reloadAds() {
        this.screenAds = InterstitialFactory.buildDelay(activity);
        screenAds.loadSDK();
        // The timer is restarted with the new ad, so the count begins again after each shown or
        // failed ad.
        timerAds.run(activity, screenAds);
    }

    @Override
    public void onClick(View v) {
        if (!timerAds.isFinishLimitCount()) {
            callback.onDismiss(v);
            return;
        }
        if (!screenAds.isAdLoaded()) {
            callback.onDismiss(v);
            return;
        }
        // Each click installs a new callback that captures this click's view, replacing any
        // callback set before.
        screenAds.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    // The original click action runs first, and the next ad is prepared
                    // afterwards.
                    callback.onDismiss(v);
                    reloadAds();
                }

            }

            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                if (callback != null) {
                    // On failure the ad is reloaded before the failure is reported, and onDismiss
                    // is not called for this click.
                    reloadAds();
                    callback.onAdFailedToLoad(code, message);
                }
            }
        });
        screenAds.showAd();
    }
}
