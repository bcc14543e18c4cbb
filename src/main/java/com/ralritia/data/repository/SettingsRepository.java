/*
 * Sends the device's details in one settings call: packageName, appVersion, pushToken, deviceLang,
 * deviceCode, deviceId and isVpn. It returns the server's SettingsResponse as LiveData through
 * ApiClient.toLiveData.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.response.SettingsResponse;

import javax.inject.Inject;

public class SettingsRepository {
    private final ApiService api;

    @Inject
    public SettingsRepository(ApiService api) {
        this.api = api;
    }

    public LiveData<SettingsResponse> getSettings(String packageName, String appVersion, String pushToken, String deviceLang, String deviceCode, String deviceId, boolean isVpn) {
        return ApiClient.toLiveData(api.getSettings(packageName, appVersion, pushToken, deviceLang, deviceCode, deviceId, isVpn), SettingsResponse::new);
    }
}
