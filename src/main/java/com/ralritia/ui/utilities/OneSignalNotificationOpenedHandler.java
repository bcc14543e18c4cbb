/*
 * Turns an opened push notification into an activity start. notificationOpened passes the
 * notification's additional data to handleNotification. That method builds either a VIEW intent
 * for the data's link or an explicit intent for SplashScreenActivity, adds task flags and starts
 * it from the stored context. The same context is held for the handler's lifetime and used for
 * every start.
 */
package com.ralritia.ui.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralritia.ui.activity.SplashScreenActivity;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    /**
     * The key in the notification's additional data whose value is the address to open.
     */
    private static final String KEY_LINK = "link";

    private final Context context;

    public OneSignalNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        handleNotification(result.getNotification().getAdditionalData());
    }

    /**
     * A "link" entry wins and opens through ACTION_VIEW. No data, no link or a parse error all
     * fall back to the splash screen.
     */
    private void handleNotification(JSONObject jsonObject) {
        Intent intent = new Intent();
        if (jsonObject != null) {
            try {
                if (jsonObject.has(KEY_LINK)) {
                    String link = jsonObject.optString(KEY_LINK);
                    // Once a link is present, no class is set, so the system chooses which app
                    // opens the address.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                } else {
                    intent.setClass(context, SplashScreenActivity.class);
                }
            } catch (Exception e) {
                // After an error, the intent is still the empty one built above; it only gets the
                // splash class.
                intent.setClass(context, SplashScreenActivity.class);
                e.printStackTrace();
            }
        } else {
            intent.setClass(context, SplashScreenActivity.class);
        }
        // startActivity from a non-Activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the target already sits in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A link that no app can open falls back to the splash screen.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Action and data are cleared so the retry is a plain explicit start of the splash
            // screen. The flags added above stay on the intent.
            context.startActivity(intent.setAction(null).setData(null).setClass(context, SplashScreenActivity.class));
        }
    }
}
