package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralritia.ui.utilities.Constants;

import java.util.List;

/**
 * Chooses which ad network's banner to build from the Constants.ADS settings.
 */
public class BannerFactory {

    /**
     * Keys match case-insensitively. Any other key falls back to Unity.
     */
    private static IBannerView make(Activity activity, String keyPlataform, IBannerView iBannerView) {
        if (keyPlataform.equalsIgnoreCase("ADMOB")) {
            return new AdmobBannerView(activity, iBannerView);
        } else if (keyPlataform.equalsIgnoreCase("PANGLE")) {
            return new PangleBannerView(activity, iBannerView);
        } else if (keyPlataform.equalsIgnoreCase("FACEBOOK")) {
            return new FacebookBannerView(activity, iBannerView);
        } else if (keyPlataform.equalsIgnoreCase("APP_LOVIN")) {
            return new ApplovinBannerView(activity, iBannerView);
        } else {
            return new UnityBannerView(activity, iBannerView);
        }
    }

    public static IBannerView build(Activity activity, IBannerView iBannerView) {
        String type = pickType(activity, Constants.ADS.BANNER_TYPE, Constants.ADS.BANNER_TYPES, Constants.ADS.BANNER_PERIODIC_KEY);
        return make(activity, type, iBannerView);
    }

    /**
     * Gives the platform key to build. InterstitialFactory uses it too, with its own type, list
     * and rotation key.
     */
    public static String pickType(Activity activity, String type, List<String> list, String periodicKey) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        int pos = sharedPreferences.getInt(periodicKey, 0);

        // Any type other than "PERIODIC" names the platform directly and leaves the stored
        // rotation position untouched.
        if (!type.equalsIgnoreCase("PERIODIC")) {
            return type;
        }

        // Periodic mode: use the stored type and remember the next one in the list
        int index;
        try {

            // A stored position past the end, for example after the list got shorter, is clamped
            // to the last entry, and the -1 stored while the list was empty to the first.
            if (pos > (list.size() - 1)) {
                pos = (list.size() - 1);
            }
            if (pos < 0) {
                pos = 0;
            }

            type = list.get(pos);

            // The next index wraps around. With three types and pos 2, next is 3, so 0 is stored.
            // Because indexOf finds the first match, a duplicated entry resumes after its first
            // copy.
            int next = (list.indexOf(type) + 1);
            if (next < list.size()) {
                index = next;
            } else {
                index = 0;
            }

        } catch (Exception ignored) {
            // An empty list makes get throw. Then -1 is stored and type stays "PERIODIC", so
            // make returns Unity.
            index = (list.size() - 1);
        }

        sharedPreferences.edit().putInt(periodicKey, index).apply();
        return type;
    }

}
