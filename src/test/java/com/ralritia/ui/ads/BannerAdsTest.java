/*
 * Checks how BannerFactory picks a banner class from the mutable settings in Constants.ADS, and
 * how BannerView shows a loaded banner. The factory test cycles BANNER_TYPES, then pins one type
 * and expects the rotation to resume where it stopped. The view test expects each showAd to
 * deliver its banner and callback only after the main looper runs, leaving one child. Every test
 * edits static settings, so the defaults are captured when the test object is built and written
 * back after each test.
 */
package com.ralritia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralritia.ui.ads.plataforms.banners.AdmobBannerView;
import com.ralritia.ui.ads.plataforms.banners.ApplovinBannerView;
import com.ralritia.ui.ads.plataforms.banners.BannerFactory;
import com.ralritia.ui.ads.plataforms.banners.BannerView;
import com.ralritia.ui.ads.plataforms.banners.FacebookBannerView;
import com.ralritia.ui.ads.plataforms.banners.PangleBannerView;
import com.ralritia.ui.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    /**
     * Captured when JUnit builds the test object, before any test edits these statics, so restore
     * can put the defaults back.
     */
    private final String bannerType = Constants.ADS.BANNER_TYPE;
    private final List<String> bannerTypes = Constants.ADS.BANNER_TYPES;
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, which gives the views a
        // live context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs after each test, pass or fail, so one test's settings never carry into the next.
     */
    @After
    public void restore() {
        Constants.ADS.BANNER_TYPE = bannerType;
        Constants.ADS.BANNER_TYPES = bannerTypes;
    }

    @Test
    public void factoryRotatesPeriodicallyOrBuildsTheFixedType() {
        Constants.ADS.BANNER_TYPES = Arrays.asList("ADMOB", "FACEBOOK", "APP_LOVIN");
        // These assertions expect the rotation to start at the list's first entry, and expect the
        // default BANNER_TYPE to be one that rotates.
        assertTrue(BannerFactory.build(activity, null) instanceof AdmobBannerView);
        assertTrue(BannerFactory.build(activity, null) instanceof FacebookBannerView);
        assertTrue(BannerFactory.build(activity, null) instanceof ApplovinBannerView);
        // The fourth build wraps around: index 3 mod 3 = 0, which is ADMOB.
        assertTrue(BannerFactory.build(activity, null) instanceof AdmobBannerView);

        // Lower case is expected to match the PANGLE type.
        Constants.ADS.BANNER_TYPE = "pangle";
        assertTrue(BannerFactory.build(activity, null) instanceof PangleBannerView);
        // A fixed type leaves the rotation where it was.
        Constants.ADS.BANNER_TYPE = "PERIODIC";
        // Four rotating builds so far make this one index 4 mod 3 = 1, which is FACEBOOK.
        assertTrue(BannerFactory.build(activity, null) instanceof FacebookBannerView);
    }

    @Test
    public void showAdPutsTheLoadedBannerInAndTellsTheCallback() {
        // Pins the banner to one network, so both loads below go through the same path.
        Constants.ADS.BANNER_TYPE = "APP_LOVIN";
        BannerView bannerView = new BannerView(activity);
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        int[] loaded = {0};
        bannerView.setBannerCallback(new BannerView.Callback() {
            @Override
            public void onAdLoaded() {
                loaded[0]++;
            }
        });

        bannerView.showAd(activity);
        // Still zero, because the load result arrives as a message posted to the main looper.
        assertEquals(0, loaded[0]);
        // Runs the queued messages, which delivers the load and its callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bannerView.getChildCount());
        assertEquals(1, loaded[0]);

        // A second load replaces the first banner.
        bannerView.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Still one child after the second load, so the old banner was taken out.
        assertEquals(1, bannerView.getChildCount());
        assertEquals(2, loaded[0]);
    }
}
