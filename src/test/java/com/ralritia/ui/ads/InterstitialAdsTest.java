/*
 * Checks how InterstitialFactory chooses an interstitial class, and how the two click listeners
 * put an ad in front of a click. The factory keeps separate rotations and last-built instances for
 * normal ads (ADS_TYPE, ADS_TYPES) and delayed ads (DELAY_TYPE). InterstitialClickListener runs
 * the click at once when no ad is loaded, and otherwise after the posted dismissal.
 * DelayInterstitialClickListener lets clicks through until the shared CountdownTimerAds runs out.
 * Robolectric's paused main looper holds every posted callback until idle or idleFor runs it,
 * which lets each step be checked on its own.
 */
package com.ralritia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ralritia.ui.ads.plataforms.screen.AdmobInterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.CountdownTimerAds;
import com.ralritia.ui.ads.plataforms.screen.FacebookInterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.InterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.InterstitialFactory;
import com.ralritia.ui.ads.plataforms.screen.PangleInterstitialAds;
import com.ralritia.ui.ads.plataforms.screen.UnityInterstitialAds;
import com.ralritia.ui.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * Defaults captured per test instance, before any edit, and written back in restore.
     */
    private final String adsType = Constants.ADS.ADS_TYPE;
    private final List<String> adsTypes = Constants.ADS.ADS_TYPES;
    private final String delayType = Constants.ADS.DELAY_TYPE;
    private final long delaySeconds = Constants.ADS.DELAY_SECONDS;
    private final boolean notFound = Constants.ADS.NOT_FOUND;
    private final long start = Constants.ADS.START;
    private final long end = Constants.ADS.END;
    private Activity activity;
    private View view;
    /**
     * An instance field, so the click lambdas can increment it.
     */
    private int clicks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
    }

    @After
    public void restore() {
        Constants.ADS.ADS_TYPE = adsType;
        Constants.ADS.ADS_TYPES = adsTypes;
        Constants.ADS.DELAY_TYPE = delayType;
        Constants.ADS.DELAY_SECONDS = delaySeconds;
        Constants.ADS.NOT_FOUND = notFound;
        Constants.ADS.START = start;
        Constants.ADS.END = end;
    }

    /**
     * Runs everything queued on the main looper that is due now, without advancing the clock.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void factoryRotatesEachKindOnItsOwnKey() {
        // Normal builds rotate between ADMOB and PANGLE, while delayed builds stay on FACEBOOK.
        Constants.ADS.ADS_TYPES = Arrays.asList("ADMOB", "PANGLE");
        Constants.ADS.DELAY_TYPE = "FACEBOOK";
        assertTrue(InterstitialFactory.buildNormal(activity) instanceof AdmobInterstitialAds);
        // A delayed build between normal ones leaves the normal rotation alone, so the next normal
        // build is PANGLE.
        assertTrue(InterstitialFactory.buildDelay(activity) instanceof FacebookInterstitialAds);
        assertTrue(InterstitialFactory.buildNormal(activity) instanceof PangleInterstitialAds);
        // Expected to return the last normal ad built without building another, since the next
        // build is still ADMOB.
        assertTrue(InterstitialFactory.getNormalInstance() instanceof PangleInterstitialAds);
        assertTrue(InterstitialFactory.buildNormal(activity) instanceof AdmobInterstitialAds);
        // Still the FACEBOOK ad built earlier, untouched by the normal builds in between.
        assertTrue(InterstitialFactory.getDelayInstance() instanceof FacebookInterstitialAds);

        // After three normal builds, the next normal one is index 3 mod 2 = 1, which is PANGLE,
        // even with two delayed builds in between.
        Constants.ADS.DELAY_TYPE = "PERIODIC";
        // In rotation the delayed ads are expected to follow their own order, starting with UNITY.
        assertTrue(InterstitialFactory.buildDelay(activity) instanceof UnityInterstitialAds);
        assertTrue(InterstitialFactory.buildDelay(activity) instanceof PangleInterstitialAds);
        assertTrue(InterstitialFactory.buildNormal(activity) instanceof PangleInterstitialAds);
    }

    @Test
    public void clickRunsAtOnceWithoutAdAndAfterTheDismissalWithOne() {
        Constants.ADS.ADS_TYPE = "UNITY";
        InterstitialAds ad = InterstitialFactory.buildNormal(activity);
        InterstitialClickListener listener = new InterstitialClickListener(activity, v -> clicks++);
        // No ad is loaded yet, so the click runs at once.
        listener.onClick(view);
        assertEquals(1, clicks);

        // The load completes only when the looper runs its posted callback.
        ad.loadSDK();
        idle();
        assertTrue(ad.isAdLoaded());
        // With an ad loaded, the click shows it and waits, so the count stays 1 until the
        // dismissal is delivered.
        listener.onClick(view);
        assertEquals(1, clicks);
        idle();
        // The posted show and dismissal have run, and the held click with them.
        assertEquals(2, clicks);
        // The next click gets a newly built ad.
        assertNotSame(ad, InterstitialFactory.getNormalInstance());
    }

    @Test
    public void delayedClicksPassThroughUntilTheCountdownEnds() {
        // A five-second countdown; the clock is advanced 3 + 2 = 5 seconds below to reach it.
        Constants.ADS.DELAY_SECONDS = 5;
        Constants.ADS.DELAY_TYPE = "PANGLE";
        InterstitialAds ad = InterstitialFactory.buildDelay(activity);
        ad.loadSDK();
        idle();
        // The countdown has not run out, so this click is expected to pass straight through
        // without showing the ad.
        new DelayInterstitialClickListener(activity, v -> clicks++).onClick(view);
        idle();
        assertEquals(1, clicks);
        // Still loaded, which shows the ad was not used for that click.
        assertTrue(ad.isAdLoaded());

        // A listener made on a later bind keeps the running countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Built three seconds in. If building a listener restarted the countdown, only two of five
        // seconds would pass before the click, and the click would go straight through.
        DelayInterstitialClickListener listener = new DelayInterstitialClickListener(activity, v -> clicks++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The clock now stands at 3 + 2 = 5 seconds, so this click shows the ad and is held until
        // the dismissal.
        listener.onClick(view);
        assertEquals(1, clicks);
        idle();
        assertEquals(2, clicks);
        // A new ad is loading and its countdown has started again.
        assertNotSame(ad, InterstitialFactory.getDelayInstance());
        assertFalse(CountdownTimerAds.getInstance().isFinishLimitCount());
    }
}
