/*
 * Stand-in for Unity Ads, which no registry here serves.
 */
package com.unity3d.ads;

/**
 * Unity Ads' listener also declares onUnityAdsShowFailure and onUnityAdsShowClick.
 */
public interface IUnityAdsShowListener {
    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
