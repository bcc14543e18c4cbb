/*
 * Implemented by one class per network; InterstitialFactory picks one and the click listeners
 * drive it through these four calls.
 */
package com.ralritia.ui.ads.plataforms.screen;

/**
 * One full-screen ad of one network. Every method has a default, so the default instance is an
 * ad that never loads. showAd is called only after isAdLoaded answered true.
 */
public interface InterstitialAds {
    default void loadSDK() {}
    default boolean isAdLoaded() {
        return false;
    }
    default void setInterstitialCallback(InterstitialCallback callback) {}
    default void showAd() {}
}
