/*
 * Answer of the novel details call: the novel itself, its synopsis text and its seasons, which
 * SeasonsRepository can store under that novel to keep their checked marks.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.SeasonModel;

import java.util.List;

public class DetailsNovelResponse extends BaseResponse {
    private ListNovelModel novel;
    private String synopsis;
    private List<SeasonModel> seasons;

    public ListNovelModel getNovel() {
        return novel;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public List<SeasonModel> getSeasons() {
        return seasons;
    }
}
