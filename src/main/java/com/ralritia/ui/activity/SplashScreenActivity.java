/*
 * Shows the animated logo and app version while fetching app settings, then opens MainActivity
 * once those settings allow it. loadAppSettings sends device and app details to SettingsViewModel.
 * On success the settings are stored in DataInstanceUtils, and checkSplashMessage either sets
 * nextActivity or shows a message sheet. A Timer checks nextActivity from its own thread and
 * starts MainActivity when it turns true. onDestroy cancels that Timer.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ralritia.MainActivity;
import com.ralritia.R;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.databinding.ActivitySplashScreenBinding;
import com.ralritia.ui.dialog.MessageBottomSheetDialogFragment;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.viewmodel.SettingsViewModel;
import com.onesignal.OneSignal;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;

public class SplashScreenActivity extends Hilt_SplashScreenActivity<ActivitySplashScreenBinding> {

    @Inject SettingsViewModel settingsViewModel;

    /**
     * Set on the UI thread and read on the Timer's thread.
     */
    private volatile boolean nextActivity = false;

    private Timer timer;

    @Override
    public ActivitySplashScreenBinding getViewBinding() {
        return ActivitySplashScreenBinding.inflate(getLayoutInflater());
    }

    public void initializeUi(Bundle savedInstanceState) {

        loadAppSettings();
        startLogoAnimationAndSetAppVersion();
    }

    private void loadAppSettings() {

        // Sends package name, app version, push token, language tag, country code, device id and a
        // VPN flag; a failure only shows the message, so nextActivity stays false and the Timer
        // keeps checking.
        settingsViewModel.getSettings(getPackageName(), AppUtils.getAppVersion(this), getPushToken(), getLang(), getCode(), getDeviceID(), AppUtils.isVpnActive(this)).observe(this, response -> {

            if (response.isSuccess()) {
                DataInstanceUtils.setupSettings(response.getSettings());
                checkSplashMessage();
            } else {
                showMessage(response.getMessage());
            }
        });
    }

    private void checkSplashMessage() {

        String appVersion = DataInstanceUtils.SETTINGS.getAppVersion();
        boolean forceUpdate = DataInstanceUtils.SETTINGS.isForceUpdate();

        // Proceeds only when the splash message is off and either the server's version equals this
        // app's, ignoring case, or the update is not forced; e.g. message off, server 2.0, local
        // 1.9, forceUpdate true gives false, so the sheet is shown.
        if (!DataInstanceUtils.SETTINGS.isSplashMessageEnable() && (appVersion.equalsIgnoreCase(AppUtils.getAppVersion(this)) || !forceUpdate))
            nextActivity = true;
        else {
            MessageBottomSheetDialogFragment.newInstance(DataInstanceUtils.SETTINGS.getSplashMessage())
                    .show(getSupportFragmentManager(), UUID.randomUUID().toString());
        }
    }

    private void startLogoAnimationAndSetAppVersion() {

        binding.textVersion.setText(getString(R.string.app_version, AppUtils.getAppVersion(this)));

        // Fades from full to 20% opacity over 2000 ms and back; a repeat count of 200 means 201
        // runs, about 402 seconds.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2F);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(200);
        alphaAnimation.setDuration(2000);
        alphaAnimation.start();

        binding.imgLogo.setAnimation(alphaAnimation);

        /* POLL UNTIL SETTINGS ALLOW OPENING THE MAIN SCREEN */
        timer = new Timer();
        // Checks nextActivity every 2000 ms, starting immediately, on the Timer's own thread.
        // cancel() ends the task once MainActivity is started; onDestroy ends the Timer.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // runOnUiThread is needed because this runs on the Timer thread and view changes
                // belong on the UI thread.
                if (nextActivity) {
                    cancel();
                    runOnUiThread(binding.imgLogo::clearAnimation);
                    startActivityWithFadingTransition(MainActivity.class, true);
                }
            }
        }, 0, 2000);
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer so no task fires after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getPushToken() { return OneSignal.getDeviceState().getPushToken(); }

    /**
     * Country part of the configuration locale, such as US for en-US.
     */
    private String getCode() {return getResources().getConfiguration().locale.getCountry(); }

    private String getLang() {
        // A BCP 47 tag such as en-US, which includes the region when one is set.
        return Locale.getDefault().toLanguageTag();
    }
}
