/*
 * Forwards season data calls to the injected SeasonsRepository and keeps no state of its own. It
 * has the same checked-item, bulk-update and clear methods as EpisodesViewModel, but for
 * SeasonModel.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.repository.SeasonsRepository;

import java.util.List;

import javax.inject.Inject;

public class SeasonsViewModel extends ViewModel {
    private final SeasonsRepository repository;

    @Inject
    public SeasonsViewModel(SeasonsRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns a plain List rather than LiveData, holding whatever the repository returns at the
     * moment of the call.
     */
    public List<SeasonModel> getAll() {
        return this.repository.getAll();
    }

    /**
     * Observers of this LiveData are the way to see changes made through onToggleChecked, because
     * that method returns nothing.
     */
    public LiveData<List<SeasonModel>> getCurrentSeasonsChecked() {
        return this.repository.getCurrentSeasonsChecked();
    }

    public void onToggleChecked(SeasonModel season) {
        this.repository.onToggleChecked(season);
    }

    /**
     * Hands the whole list to the repository in one call, with no filtering here.
     */
    public void updateRoomSeasons(List<SeasonModel> seasons) {
        this.repository.updateRoomSeasons(seasons);
    }

    public void cleanAll() {
        this.repository.cleanAll();
    }

    public boolean containsData() {
        return this.repository.containsData();
    }
}
