/*
 * Keeps the favourite flag in the novels table through NovelDao. Both the check and the toggle
 * look up the stored row first, so a novel's flag exists only as long as its row does.
 * getFavorites hands back the DAO's LiveData directly.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralritia.data.db.NovelDao;
import com.ralritia.data.model.entity.ListNovelModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The favourite flag of the stored novels.
 */
public class FavoritesRepository {
    private final NovelDao novelDao;

    @Inject
    public FavoritesRepository(NovelDao novelDao) {
        this.novelDao = novelDao;
    }

    /**
     * A live query of the favourite novels.
     */
    public LiveData<List<ListNovelModel>> getFavorites() {
        return novelDao.getFavorites();
    }

    /**
     * False when the novel has no row.
     */
    public Boolean isFavorited(String novelId) {
        ListNovelModel stored = novelDao.get(novelId);
        return stored != null && stored.isFavorited();
    }

    /**
     * Flips the stored flag; a novel without a row is stored with its own visited flag. The
     * LiveData holds the new state.
     */
    public LiveData<Boolean> onToggleFavorited(ListNovelModel novel) {
        ListNovelModel stored = novelDao.get(novel.getId());
        boolean state;
        // Example: a stored novel whose flag is false becomes true, and the returned LiveData
        // holds true; a second call flips it back to false.
        if (stored != null) {
            state = !stored.isFavorited();
            novelDao.setFavorited(novel.getId(), state);
        } else {
            // A novel with no row counts as not favourite, so its first toggle always turns the
            // flag on.
            state = true;
            novel.setFavorited(true);
            novelDao.insert(novel);
        }
        return new MutableLiveData<>(state);
    }
}
