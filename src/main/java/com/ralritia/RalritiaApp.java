/*
 * Runs once per process before any activity. It builds the AppComponent first so that
 * AppComponent.of works from every screen, then starts OneSignal with the app id and the
 * notification-opened handler, and applies the stored dark-mode choice again.
 */
package com.ralritia;

import android.app.Application;

import com.onesignal.OneSignal;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.utilities.OneSignalNotificationOpenedHandler;

/**
 * Creates the app's component, registers the push handler and applies the saved dark mode.
 */
public class RalritiaApp extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(Constants.ONESIGNAL_APP_ID);
        OneSignal.setNotificationOpenedHandler(new OneSignalNotificationOpenedHandler(this));

        // Reads the stored setting and sets it back, so the saved theme takes effect on every
        // process start.
        AppUtils.setDarkModeActive(this, AppUtils.isDarkModeActive(this));
    }

    public AppComponent getComponent() {
        return component;
    }
}
