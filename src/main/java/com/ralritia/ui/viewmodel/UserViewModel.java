/*
 * Gives the UI the user's details, a data sync call and a player-state update, all delegated to
 * the injected UserRepository with nothing kept here.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.data.model.entity.PlayerSyncModel;
import com.ralritia.data.repository.UserRepository;
import com.ralritia.data.response.SyncDetailsResponse;
import com.ralritia.data.response.UserDetailsResponse;

import javax.inject.Inject;

public class UserViewModel extends ViewModel {
    private final UserRepository repository;

    @Inject
    public UserViewModel(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Takes no arguments, so which user's details come back is decided entirely inside the
     * repository.
     */
    public LiveData<UserDetailsResponse> getDetails() {
        return this.repository.getDetails();
    }

    /**
     * The result of the sync reaches the caller only through the returned LiveData of
     * SyncDetailsResponse.
     */
    public LiveData<SyncDetailsResponse> syncDetails(DataSyncModel data) {
        return this.repository.syncDetails(data);
    }

    /**
     * Returns nothing, so the caller gets no result or error from this update through the view
     * model.
     */
    public void togglePlayerState(PlayerSyncModel sync) {
        this.repository.togglePlayerState(sync);
    }
}
