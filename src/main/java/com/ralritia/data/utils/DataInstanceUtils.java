/*
 * Holds the app's current selection in public static fields that any screen can read and write.
 * They start null and stay set until overwritten or until the process ends. setupSettings must run
 * before anything reads SETTINGS or the ad values, and the repositories read CURRENT_NOVEL_MODEL
 * and CURRENT_SEASON_MODEL directly.
 */
package com.ralritia.data.utils;

import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.OptionUrlModel;
import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.model.entity.SettingsModel;
import com.ralritia.ui.utilities.Constants;

/**
 * What the screens hand on to each other: the novel, season, episode and play option opened
 * last, and the settings of this start.
 */
public class DataInstanceUtils {
    public static ListNovelModel CURRENT_NOVEL_MODEL;
    public static SeasonModel CURRENT_SEASON_MODEL;
    public static EpisodeModel CURRENT_EPISODE_MODEL;
    public static OptionUrlModel CURRENT_URL_OPTION_MODEL;
    public static SettingsModel SETTINGS;

    /**
     * Stores the settings, sets the access flag and copies the ad selection into Constants.ADS.
     * A null value leaves the constant as it is.
     */
    public static void setupSettings(SettingsModel settings) {
        SETTINGS = settings;
        // These two writes have no null check: an answer that leaves out the access or banner flag
        // sets it to false, the boolean default.
        Constants.ALLOW_ACCESS = settings.isAllowAccess();
        Constants.ADS.BANNER_ENABLE = settings.isBannerEnable();
        // Example: an answer with bannerEnable true but no bannerType turns banners on and keeps
        // the type already in Constants.
        if (settings.getBannerType() != null) {
            Constants.ADS.BANNER_TYPE = settings.getBannerType();
        }
        if (settings.getBannerTypes() != null) {
            Constants.ADS.BANNER_TYPES = settings.getBannerTypes();
        }
        if (settings.getAdsType() != null) {
            Constants.ADS.ADS_TYPE = settings.getAdsType();
        }
        if (settings.getAdsTypes() != null) {
            Constants.ADS.ADS_TYPES = settings.getAdsTypes();
        }
        if (settings.getDelayType() != null) {
            Constants.ADS.DELAY_TYPE = settings.getDelayType();
        }
        if (settings.getDelayTypes() != null) {
            Constants.ADS.DELAY_TYPES = settings.getDelayTypes();
        }
    }
}
