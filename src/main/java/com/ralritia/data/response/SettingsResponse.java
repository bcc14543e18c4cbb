/*
 * Wraps the SettingsModel that DataInstanceUtils.setupSettings takes apart.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.SettingsModel;

public class SettingsResponse extends BaseResponse {
    private SettingsModel settings;

    public SettingsModel getSettings() {
        return settings;
    }
}
