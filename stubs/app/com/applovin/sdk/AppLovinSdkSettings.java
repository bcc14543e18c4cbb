/*
 * Stand-in for the AppLovin MAX SDK, which no registry here serves.
 */
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {
    /**
     * Ignored here; AppLovin treats these devices as test devices.
     */
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
