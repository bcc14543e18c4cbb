/*
 * Stand-in for Unity Ads, which no registry here serves.
 */
package com.unity3d.services.banners;

/**
 * Unity Ads' BannerErrorInfo also carries an errorCode.
 */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
