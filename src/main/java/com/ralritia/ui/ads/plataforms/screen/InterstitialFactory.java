/*
 * Holds two static slots, the normal and the delayed interstitial, each replaced by its build
 * method and read back by its getter. BannerFactory.pickType turns the matching Constants.ADS
 * settings into a network key, and make maps that key to a network class. Building loads nothing;
 * the caller still has to call loadSDK.
 */
package com.ralritia.ui.ads.plataforms.screen;

import android.app.Activity;

import com.ralritia.ui.ads.plataforms.banners.BannerFactory;
import com.ralritia.ui.utilities.Constants;

/**
 * Chooses the network of the normal and the delayed interstitial from the Constants.ADS settings,
 * the way BannerFactory does for banners, and keeps the last one built of each kind.
 */
public class InterstitialFactory {
    // Until the first build, listeners get an ad that never loads, so their clicks pass through.
    private static InterstitialAds normalInstance = new InterstitialAds() {};
    private static InterstitialAds delayInstance = new InterstitialAds() {};

    /**
     * Keys match case-insensitively. Any other key falls back to Unity.
     */
    private static InterstitialAds make(Activity activity, String keyPlataform) {
        // Example: "admob" and "AdMob" both give AdmobInterstitialAds, while "UNITY" or an unknown
        // key such as "xyz" gives UnityInterstitialAds.
        if (keyPlataform.equalsIgnoreCase("ADMOB")) {
            return new AdmobInterstitialAds(activity);
        } else if (keyPlataform.equalsIgnoreCase("PANGLE")) {
            return new PangleInterstitialAds(activity);
        } else if (keyPlataform.equalsIgnoreCase("FACEBOOK")) {
            return new FacebookInterstitialAds(activity);
        } else if (keyPlataform.equalsIgnoreCase("APP_LOVIN")) {
            return new ApplovinInterstitialAds(activity);
        } else {
            return new UnityInterstitialAds(activity);
        }
    }

    public static InterstitialAds buildNormal(Activity activity) {
        // The new ad replaces the stored one, so getNormalInstance returns it from now on; the
        // previous ad object is no longer held here.
        normalInstance = make(activity, BannerFactory.pickType(activity, Constants.ADS.ADS_TYPE,
                Constants.ADS.ADS_TYPES, Constants.ADS.ADS_PERIODIC_KEY));
        return normalInstance;
    }

    public static InterstitialAds buildDelay(Activity activity) {
        // The delayed slot uses its own type, type list and periodic key, so it can land on a
        // different network from the normal one.
        delayInstance = make(activity, BannerFactory.pickType(activity, Constants.ADS.DELAY_TYPE,
                Constants.ADS.DELAY_TYPES, Constants.ADS.DELAY_PERIODIC_KEY));
        return delayInstance;
    }

    public static InterstitialAds getNormalInstance() {
        return normalInstance;
    }

    public static InterstitialAds getDelayInstance() {
        return delayInstance;
    }
}
