/*
 * Pairs the account's UserModel, whose token UserUtils stores, with a DataSyncModel of its lists,
 * so one answer brings both.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.data.model.entity.UserModel;

/**
 * The account (login, register and details all answer it) and the lists stored with it.
 */
public class UserDetailsResponse extends BaseResponse {
    private UserModel details;
    private DataSyncModel data;

    public UserModel getDetails() {
        return details;
    }

    public DataSyncModel getData() {
        return data;
    }
}
