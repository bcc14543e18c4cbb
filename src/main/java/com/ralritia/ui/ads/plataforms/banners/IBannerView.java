/*
 * Shared contract for platform banners and their result listeners; every method defaults to a
 * no-op or false.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.view.View;

public interface IBannerView {
    default void showAd() {}
    default void onAdLoaded(View adsView) {}
    default void onAdFailedToLoad(int code, String error) {}
    default boolean isCallback() {
        return false;
    }
    default boolean isLoaded() {
        return false;
    }
}
