/*
 * Answer of EpisodesRepository.prepare, carrying a single EpisodeModel in item.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.EpisodeModel;

/**
 * The episode again, now with its play options.
 */
public class EpisodePrepareResponse extends BaseResponse {
    private EpisodeModel item;

    public EpisodeModel getItem() {
        return item;
    }
}
