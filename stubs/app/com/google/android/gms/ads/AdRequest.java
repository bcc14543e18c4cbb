/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
