/*
 * Answer of UserRepository.syncDetails, with the lists held in one DataSyncModel.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.DataSyncModel;

/**
 * The account's lists after the device's lists were merged into them.
 */
public class SyncDetailsResponse extends BaseResponse {
    private DataSyncModel data;

    public DataSyncModel getData() {
        return data;
    }
}
