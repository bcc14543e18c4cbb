/*
 * Fetches app settings for the UI by passing device and app details straight to the injected
 * SettingsRepository and returning its LiveData.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.repository.SettingsRepository;
import com.ralritia.data.response.SettingsResponse;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    private final SettingsRepository repository;

    @Inject
    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * All seven arguments pass through unchanged and in the same order. Six of them are Strings,
     * so a swapped argument would still compile.
     */
    public LiveData<SettingsResponse> getSettings(String packageName, String appVersion, String pushToken, String deviceLang, String deviceCode, String deviceId, boolean isVpn) {
        return this.repository.getSettings(packageName, appVersion, pushToken, deviceLang, deviceCode, deviceId, isVpn);
    }
}
