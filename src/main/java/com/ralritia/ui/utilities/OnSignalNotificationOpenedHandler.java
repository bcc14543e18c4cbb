package com.ralritia.ui.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralritia.ui.activity.SplashScreenActivity;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OnSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    private static final String KEY_LINK = "link";

    private final Context context;

    public OnSignalNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        handlerNotification(result.getNotification().getAdditionalData());
    }

    /**
     * A "link" entry wins and opens through ACTION_VIEW. No data, no link or a parse error all
     * fall back to the splash screen.
     */
    private void handlerNotification(JSONObject jsonObject) {
        Intent intent = new Intent();
        if (jsonObject != null) {
            try {
                if (jsonObject.has(KEY_LINK)) {
                    String link = jsonObject.optString(KEY_LINK);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                } else {
                    intent.setClass(context, SplashScreenActivity.class);
                }
            } catch (Exception e) {
                intent.setClass(context, SplashScreenActivity.class);
                e.printStackTrace();
            }
        } else {
            intent.setClass(context, SplashScreenActivity.class);
        }
        // Android 9 and later reject startActivity from a non-Activity context unless NEW_TASK is
        // set. Older versions do not get the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If the target already sits in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // No try surrounds this call, so a link that no app can open throws
        // ActivityNotFoundException here.
        context.startActivity(intent);
    }
}
