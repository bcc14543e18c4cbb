/*
 * Keeps season checked marks in the seasons table through SeasonDao. Reading and toggling both
 * call getId on DataInstanceUtils.CURRENT_NOVEL_MODEL, so a novel must be set first. The other
 * methods read, replace, empty or count the whole table at once.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralritia.data.db.SeasonDao;
import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.utils.DataInstanceUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored seasons with their checked marks.
 */
public class SeasonsRepository {
    private final SeasonDao seasonDao;

    @Inject
    public SeasonsRepository(SeasonDao seasonDao) {
        this.seasonDao = seasonDao;
    }

    public List<SeasonModel> getAll() {
        return seasonDao.getAll();
    }

    /**
     * The stored seasons of DataInstanceUtils.CURRENT_NOVEL_MODEL, loaded once: a later toggle
     * does not deliver again.
     */
    public LiveData<List<SeasonModel>> getCurrentSeasonsChecked() {
        return new MutableLiveData<>(seasonDao.getByNovel(DataInstanceUtils.CURRENT_NOVEL_MODEL.getId()));
    }

    /**
     * Stores the season as it is now (the adapter has flipped it), under the current novel when it
     * names none.
     */
    public void onToggleChecked(SeasonModel season) {
        // getByNovel would never find a season that lacks novelId, so the season is filed under
        // the open novel before it is stored.
        if (season.getNovelId() == null) {
            season.setNovelId(DataInstanceUtils.CURRENT_NOVEL_MODEL.getId());
        }
        seasonDao.insert(season);
    }

    /**
     * The list is written as given, keeping each season's own id and novelId.
     */
    public void updateRoomSeasons(List<SeasonModel> seasons) {
        seasonDao.insertAll(seasons);
    }

    public void cleanAll() {
        seasonDao.deleteAll();
    }

    public boolean containsData() {
        return seasonDao.count() > 0;
    }
}
