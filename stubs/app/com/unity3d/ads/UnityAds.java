/*
 * Stand-in for Unity Ads, which no registry here serves: init and loads always succeed; show
 * reports the ad started, then completed.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import adstubs.AdStubs;

public class UnityAds {
    private static boolean initialized;

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR
    }

    /**
     * Unity Ads also has SKIPPED, for an ad the user skipped.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * gameId and testMode are ignored here.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        AdStubs.post(() -> {
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdStubs.post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        AdStubs.post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
