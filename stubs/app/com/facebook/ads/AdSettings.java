/*
 * Stand-in for Meta Audience Network, which no registry here serves.
 */
package com.facebook.ads;

import java.util.Collection;

public class AdSettings {
    /**
     * Ignored here; Audience Network registers these ids as test devices.
     */
    public static void addTestDevices(Collection<String> deviceIds) {
    }
}
