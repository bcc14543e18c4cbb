/*
 * A process-wide timer, measured with elapsedRealtime so wall-clock changes do not move it.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;
import android.os.SystemClock;

import com.ralritia.ui.utilities.Constants;

/**
 * The one countdown before a delayed interstitial may show. It counts Constants.ADS.DELAY_SECONDS
 * from the first run with an ad; runs with the same ad leave it alone, a new ad starts it again.
 */
public class CountdownTimerAds {
    private static final CountdownTimerAds instance = new CountdownTimerAds();
    private InterstitialAds ads;
    /**
     * Zero until the first run, so isFinishLimitCount answers true before any ad is passed.
     */
    private long endTime;

    public static CountdownTimerAds getInstance() {
        return instance;
    }

    // The activity is not needed: the end time is read from the clock when asked.
    public CountdownTimerAds run(Activity activity, InterstitialAds ads) {
        // Compared by reference, so a newly built ad restarts the wait. Example: with a delay of
        // 30 seconds, a run at 100000 ms sets endTime to 130000 ms.
        if (ads != this.ads) {
            this.ads = ads;
            endTime = SystemClock.elapsedRealtime() + Constants.ADS.DELAY_SECONDS * 1000;
        }
        return this;
    }

    public boolean isFinishLimitCount() {
        return SystemClock.elapsedRealtime() >= endTime;
    }
}
