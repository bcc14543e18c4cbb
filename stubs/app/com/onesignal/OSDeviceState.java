/*
 * Stand-in for the OneSignal SDK (v4 API), which no registry here serves.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class OSDeviceState {
    private final Context context;

    OSDeviceState(Context context) {
        this.context = context;
    }

    // Made once per install and kept.
    public String getPushToken() {
        SharedPreferences prefs = context.getSharedPreferences("onesignal_stub", Context.MODE_PRIVATE);
        String token = prefs.getString("push_token", null);
        // Never null here, unlike OneSignal, whose token stays null until the device registers.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("push_token", token).apply();
        }
        return token;
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
