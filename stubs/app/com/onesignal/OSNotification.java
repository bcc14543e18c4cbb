/*
 * Stand-in for the OneSignal SDK (v4 API), which no registry here serves.
 */
package com.onesignal;

import org.json.JSONObject;

/**
 * OneSignal's notification also carries the title, body and notification id.
 */
public class OSNotification {
    private final JSONObject additionalData;

    OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
