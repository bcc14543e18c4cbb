/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves: init always succeeds.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import adstubs.AdStubs;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStubs.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
