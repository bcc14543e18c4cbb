/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves: carries nothing.
 */
package com.google.android.gms.ads.initialization;

/**
 * AdMob's status gives each adapter's state through getAdapterStatusMap.
 */
public class InitializationStatus {
}
