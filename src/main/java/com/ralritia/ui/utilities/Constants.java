/*
 * Holds app-wide configuration as static members grouped into nested classes: ad settings and
 * identifiers, storage and argument keys, external package names and the API base URL. Fields
 * marked final are fixed. The non-final statics, namely ALLOW_ACCESS and those in ADS and APP, are
 * plain mutable globals with no synchronization, so a change made anywhere is seen by every
 * reader.
 */
package com.ralritia.ui.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Constants {
    /**
     * Not final, so it can be switched at runtime; it starts false.
     */
    public static boolean ALLOW_ACCESS = false;
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/101.0.4951.67 Safari/537.36";
    /**
     * A javascript: URL that clicks the first element with class play-button; if the page has
     * none, index 0 is undefined and the click call throws inside the page.
     */
    public static final String JS_AUTO_CLICK = "javascript:(function(){document.getElementsByClassName('play-button')[0].click()})()";

    public static class ADS {
        /**
         * These collections start empty and are filled at runtime; the HashSets keep no order and
         * drop duplicates.
         */
        public static List<String> DEVICE_TEST_IDS = new ArrayList<>();
        public static Set<String> WEB_VIEW_ALLOW_PATHS = new HashSet<>();

        public static Set<String> WEB_VIEW_CAPTURED_URLS = new HashSet<>();

        public static boolean BANNER_ENABLE = true;
        public static boolean NOT_FOUND = true;
        public static long START = 0;
        public static long END = 0;
        public static String ADS_PREFS_NAME = "ADS_PREFERENCES";
        /**
         * Arrays.asList gives fixed-size lists, so add or remove throws
         * UnsupportedOperationException; assign a new list to change the length.
         */
        public static List<String> BANNER_TYPES = Arrays.asList("UNITY", "PANGLE");
        public static String BANNER_TYPE = "PERIODIC";
        public static String BANNER_PERIODIC_KEY = "BANNER_PERIODIC";
        public static List<String> ADS_TYPES = Arrays.asList("UNITY", "PANGLE");
        public static String ADS_PERIODIC_KEY = "ADS_PERIODIC";
        public static String ADS_TYPE = "PERIODIC";
        public static List<String> DELAY_TYPES = Arrays.asList("UNITY", "PANGLE");
        public static String DELAY_PERIODIC_KEY = "DELAY_PERIODIC";
        public static String DELAY_TYPE = "PANGLE";
        public static long DELAY_SECONDS = 60;
        public static String PANGLE_APP_ID = "YOUR_PANGLE_APP_ID";
        public static String PANGLE_BANNER = "YOUR_PANGLE_BANNER_ID";
        public static String PANGLE_INTERSTITIAL = "YOUR_PANGLE_INTERSTITIAL_ID";
        public static String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
        public static String UNITY_BANNER = "Banner_Android";
        public static String UNITY_INTERSTITIAL = "Interstitial_Android";
        public static String FACEBOOK_BANNER = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
        public static String FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
        public static String APP_LOVIN_BANNER = "YOUR_APP_LOVIN_BANNER_ID";
        public static String APP_LOVIN_INTERSTITIAL = "YOUR_APP_LOVIN_INTERSTITIAL_ID";
        public static boolean ADMOB_INIT = false;
        public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
        public static String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    }

    public final static class KEY {
        /**
         * NovelFindMode names three lookup modes. The string keys below are only names, and
         * changing one means values stored under the old string are no longer found.
         */
        public enum NovelFindMode {
            SEARCH, GENRE, YEAR
        }

        public static final String DARK_THEME_PREFS = "KEY_DARK_THEME_PREFS";
        public static final String DARK_ACTIVE = "KEY_DARK_ACTIVE";
        public static final String USER = "KEY_USER";
        public static final String USER_UTILS = "KEY_USER_UTILS";
        public static final String TOKEN = "KEY_TOKEN";
        public static final String NOT_SHOW_DIALOG_LOGIN = "KEY_NOT_SHOW_DIALOG_LOGIN";
        public static final String FIND_MODE = "KEY_FIND_MODE";
        public static final String SEARCH_QUERY = "KEY_SEARCH_QUERY";
        public static final String SEARCH_TITLE = "KEY_SEARCH_TITLE";
        public static final String TO_REQUEST = "KEY_TO_REQUEST";
        public static final String APP_MESSAGE = "KEY_APP_MESSAGE";
    }

    public static class APP {
        /**
         * This is the only non-final field in APP, and it starts empty.
         */
        public static String CUSTOM_APP_PACKAGE = "";
        public final static String DOWNLOAD_PACKAGE = "com.dv.adm";
        public final static String CAST_PACKAGE = "com.instantbits.cast.webvideo";
    }

    public static class URL {
        /**
         * Ends in a slash, so paths joined to it stay under the v1 segment.
         */
        public static final String BASE_API = "https://api.example/v1/";
    }
}
