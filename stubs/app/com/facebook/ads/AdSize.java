/*
 * Stand-in for Meta Audience Network, which no registry here serves.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
