/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no dimensions here, unlike AdMob's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
