/*
 * Payload for ApiService.syncDetails; the constructor keeps the three lists it is given by
 * reference, without copying them.
 */
package com.ralritia.data.model.entity;

import java.util.List;

/**
 * The lists a device keeps: novels (favourites and visits), checked seasons and episodes.
 */
public class DataSyncModel {
    private List<ListNovelModel> novels;
    private List<SeasonModel> seasons;
    private List<EpisodeModel> episodes;

    /**
     * Any list may be null, and Gson then omits that field from the JSON by default.
     */
    public DataSyncModel(List<ListNovelModel> novels, List<SeasonModel> seasons, List<EpisodeModel> episodes) {
        this.novels = novels;
        this.seasons = seasons;
        this.episodes = episodes;
    }

    public List<ListNovelModel> getNovels() {
        return novels;
    }

    public List<SeasonModel> getSeasons() {
        return seasons;
    }

    public List<EpisodeModel> getEpisodes() {
        return episodes;
    }
}
