/*
 * Stand-in for Unity Ads, which no registry here serves.
 */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    /**
     * Carries no size here; Unity Ads picks the width and height from the screen.
     */
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize();
    }
}
