/*
 * Shared by the ad network stand-ins in stubs/app (AdMob, AppLovin, Audience Network, Pangle,
 * Unity), which no registry here serves: the placeholder banner look and the main-thread posting.
 */
package adstubs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdStubs {
    // Set by the SDK inits that take a context, for the views of loads that get none (Pangle).
    public static Context context;

    // Callbacks arrive on the main thread after the call returns, as with the real SDKs.
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A 320x50 grey box with the word "Ad".
    public static <T extends TextView> T paint(T view) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setMinWidth((int) (320 * density));
        view.setMinHeight((int) (50 * density));
        return view;
    }
}
