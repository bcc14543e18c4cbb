/*
 * Answer of EpisodesRepository.getEpisodes: the episode list of one season.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.EpisodeModel;

import java.util.List;

public class EpisodesResponse extends BaseResponse {
    private List<EpisodeModel> episodes;

    public List<EpisodeModel> getEpisodes() {
        return episodes;
    }
}
