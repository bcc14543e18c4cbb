/*
 * Stand-in for the OneSignal SDK (v4 API), which no registry here serves: device state from this
 * install, and openNotification in place of the push service opening a notification.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static Context context;
    private static OSNotificationOpenedHandler openedHandler;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    /**
     * Ignored here; OneSignal needs the app id before it can register the device.
     */
    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(context);
    }

    // No system prompt here: the device state reads the real notification setting.
    public static void promptForPushNotifications() {
    }

    // What the push service does when the user opens a notification carrying this data.
    public static void openNotification(JSONObject data) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(data)));
        }
    }
}
