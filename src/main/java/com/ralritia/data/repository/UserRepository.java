/*
 * Wraps the account endpoints into LiveData through ApiClient.toLiveData. Login and register build
 * their request bodies as string maps, so the field names sent are exactly the keys written here;
 * the other calls pass ready model objects. syncDetails sends a DataSyncModel and gets the
 * account's lists back in a SyncDetailsResponse.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.data.model.entity.PlayerSyncModel;
import com.ralritia.data.response.BaseResponse;
import com.ralritia.data.response.SyncDetailsResponse;
import com.ralritia.data.response.UserDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The account calls. The token travels in a header added by ApiClient; storing the account is
 * left to the caller (UserUtils).
 */
public class UserRepository {
    private final ApiService api;

    @Inject
    public UserRepository(ApiService api) {
        this.api = api;
    }

    public LiveData<UserDetailsResponse> login(String email, String password) {
        // A new HashMap is built per call, so no two requests share entries. Changing a key string
        // changes the field name the server receives.
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        return ApiClient.toLiveData(api.login(body), UserDetailsResponse::new);
    }

    public LiveData<UserDetailsResponse> register(String name, String email, String password) {
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("email", email);
        body.put("password", password);
        return ApiClient.toLiveData(api.register(body), UserDetailsResponse::new);
    }

    public LiveData<UserDetailsResponse> getDetails() {
        // Takes no argument: the header carries the token, and the token identifies the account.
        return ApiClient.toLiveData(api.getDetails(), UserDetailsResponse::new);
    }

    public LiveData<SyncDetailsResponse> syncDetails(DataSyncModel data) {
        return ApiClient.toLiveData(api.syncDetails(data), SyncDetailsResponse::new);
    }

    /**
     * Fire and forget: the answer is not looked at.
     */
    public void togglePlayerState(PlayerSyncModel sync) {
        ApiClient.toLiveData(api.togglePlayerState(sync), BaseResponse::new);
    }
}
