/*
 * Joins two sources of episodes: network calls through ApiService, turned into LiveData by
 * ApiClient.toLiveData, and the EpisodeDao table that keeps checked marks. Both season-scoped
 * methods call getId on DataInstanceUtils.CURRENT_SEASON_MODEL, so a season must be set first or
 * they throw a NullPointerException. The remaining methods read, replace, empty or count the whole
 * table at once.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.db.EpisodeDao;
import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.response.EpisodePrepareResponse;
import com.ralritia.data.response.EpisodesResponse;
import com.ralritia.data.utils.DataInstanceUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The episodes of the current season from the API, and the stored ones with their checked marks.
 */
public class EpisodesRepository {
    private final ApiService api;
    private final EpisodeDao episodeDao;

    @Inject
    public EpisodesRepository(ApiService api, EpisodeDao episodeDao) {
        this.api = api;
        this.episodeDao = episodeDao;
    }

    public List<EpisodeModel> getAll() {
        return episodeDao.getAll();
    }

    /**
     * The episodes of DataInstanceUtils.CURRENT_SEASON_MODEL.
     */
    public LiveData<EpisodesResponse> getEpisodes() {
        return ApiClient.toLiveData(api.getEpisodes(DataInstanceUtils.CURRENT_SEASON_MODEL.getId()), EpisodesResponse::new);
    }

    /**
     * The stored episodes of the current season, loaded once: a later toggle does not deliver
     * again.
     */
    public LiveData<List<EpisodeModel>> getCurrentEpisodesChecked() {
        return new MutableLiveData<>(episodeDao.getBySeason(DataInstanceUtils.CURRENT_SEASON_MODEL.getId()));
    }

    /**
     * Stores the episode as it is now: a new row (its id written back) or an update.
     */
    public void onToggleChecked(EpisodeModel episode) {
        // A dbId of 0 marks an episode that was never stored. insert returns the new row id, and
        // writing it back makes the next toggle update that row instead of inserting a duplicate.
        if (episode.getDbId() == 0) {
            episode.setDbId((int) episodeDao.insert(episode));
        } else {
            episodeDao.update(episode);
        }
    }

    public LiveData<EpisodePrepareResponse> prepare(EpisodeModel episode) {
        return ApiClient.toLiveData(api.prepare(episode.getId()), EpisodePrepareResponse::new);
    }

    /**
     * Stores the episodes as new rows: ids from another device mean nothing here.
     */
    public void updateRoomEpisodes(List<EpisodeModel> episodes) {
        for (EpisodeModel episode : episodes) {
            // Resetting to 0 stores each episode as a new row, the same meaning of 0 that
            // onToggleChecked uses.
            episode.setDbId(0);
        }
        episodeDao.insertAll(episodes);
    }

    public void cleanAll() {
        episodeDao.deleteAll();
    }

    public boolean containsData() {
        return episodeDao.count() > 0;
    }
}
