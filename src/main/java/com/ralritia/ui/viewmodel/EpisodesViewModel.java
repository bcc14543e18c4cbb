/*
 * Exposes episode data to the UI by forwarding every call to one injected EpisodesRepository, and
 * keeps no state or logic of its own. Reads come back either as a plain List or as LiveData. The
 * void methods hand back nothing, so a caller sees their effect only by reading through the
 * getters.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.repository.EpisodesRepository;
import com.ralritia.data.response.EpisodePrepareResponse;
import com.ralritia.data.response.EpisodesResponse;

import java.util.List;

import javax.inject.Inject;

public class EpisodesViewModel extends ViewModel {
    private final EpisodesRepository repository;

    @Inject
    public EpisodesViewModel(EpisodesRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns a plain List rather than LiveData, so the caller gets whatever the repository
     * returns at the moment of the call.
     */
    public List<EpisodeModel> getAll() {
        return this.repository.getAll();
    }

    public LiveData<EpisodesResponse> getEpisodes() {
        return this.repository.getEpisodes();
    }

    public LiveData<List<EpisodeModel>> getCurrentEpisodesChecked() {
        return this.repository.getCurrentEpisodesChecked();
    }

    /**
     * Passes the episode object through unchanged, and this method does not read or set the
     * checked state itself.
     */
    public void onToggleChecked(EpisodeModel episode) {
        this.repository.onToggleChecked(episode);
    }

    public LiveData<EpisodePrepareResponse> prepare(EpisodeModel episode) {
        return this.repository.prepare(episode);
    }

    /**
     * Hands the whole list to the repository in one call, with no filtering or copying here.
     */
    public void updateRoomEpisodes(List<EpisodeModel> episodes) {
        this.repository.updateRoomEpisodes(episodes);
    }

    public void cleanAll() {
        this.repository.cleanAll();
    }

    public boolean containsData() {
        return this.repository.containsData();
    }
}
