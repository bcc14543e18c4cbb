/*
 * Static helpers with no shared state except the dark-mode preferences file. isDarkModeActive and
 * setDarkModeActive both reach that file through darkThemePreferences, so they read and write the
 * same key. The intent helpers start activities from the given context. startPlayStoreDownloadApp
 * and startUrl catch ActivityNotFoundException; shareApp and goToNotificationSettings let it
 * propagate to the caller.
 */
package com.ralritia.ui.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;

/**
 * Small helpers the screens share: app and device facts, intents to other apps, images and the
 * dark mode setting.
 */
public class AppUtils {

    /**
     * Returns an empty string, not null, when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isVpnActive(Context context) {
        // getActiveNetwork exists only from API 23, so older devices always report no VPN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        // With no active network there are no capabilities, and the result is false.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Only existence is checked; flags 0 asks for no extra package details. From Android 11, a
     * package hidden by package visibility rules also reads as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's store page, in the store app when there is one, else in the browser.
     */
    public static void startPlayStoreDownloadApp(Context context, String packageName) {
        try {
            // Only a store app handles the market: scheme. Without one, startActivity throws and
            // the web page is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no browser exists either, startUrl shows a toast rather than throwing.
            startUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void setFullscreenActivity(View decorView) {
        // Sticky immersive mode hides both bars; a swipe shows them briefly. The LAYOUT flags lay
        // content out as if the bars were absent, so it does not shift when they reappear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window works, because the keyboard is tied to the window token, not to a
        // particular view.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void loadImageUrl(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the view's lifecycle and replaces any earlier
        // load into the same view.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Hides each view whose text is empty.
     */
    public static void hideElementsByValidation(TextView... views) {
        for (TextView view : views) {
            // Because of trim, whitespace-only text counts as empty. Views are only ever hidden
            // here, never shown again, so a reused view stays hidden after its text is filled.
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static boolean isDarkModeActive(Context context) {
        // Defaults to light mode when nothing has been saved.
        return darkThemePreferences(context).getBoolean(Constants.KEY.DARK_ACTIVE, false);
    }

    /**
     * Saves the choice and applies it to the whole app.
     */
    public static void setDarkModeActive(Context context, boolean active) {
        // apply writes in the background, but the night mode switches at once, and AppCompat
        // recreates the running activities to apply it.
        darkThemePreferences(context).edit().putBoolean(Constants.KEY.DARK_ACTIVE, active).apply();
        AppCompatDelegate.setDefaultNightMode(active ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void shareApp(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message);
        // A chooser with a null title shows the system's default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * A URL that no app opens is reported in a toast.
     */
    public static void startUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The toast shows the exception's own message.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void goToNotificationSettings(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26. Older devices open the app's
        // details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences darkThemePreferences(Context context) {
        return context.getSharedPreferences(Constants.KEY.DARK_THEME_PREFS, Context.MODE_PRIVATE);
    }
}
