/*
 * Stand-in for the OneSignal SDK (v4 API), which no registry here serves.
 */
package com.onesignal;

/**
 * OneSignal's result also has getAction, telling which action opened the notification.
 */
public class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
