/*
 * Serves novels from two sources: ApiService for lists and details, wrapped into LiveData by
 * ApiClient.toLiveData, and the NovelDao table that records recents and favourites. The visited
 * and favourite flags live in the same row, so toRecents copies the stored favourite flag into the
 * novel before writing the whole novel. The remaining methods read, replace, empty or count the
 * whole table at once.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.db.NovelDao;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.response.DetailsNovelResponse;
import com.ralritia.data.response.ListNovelsResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Novels from the API, and the stored ones with their favourite and visited flags.
 */
public class NovelsRepository {
    private final ApiService api;
    private final NovelDao novelDao;

    @Inject
    public NovelsRepository(ApiService api, NovelDao novelDao) {
        this.api = api;
        this.novelDao = novelDao;
    }

    public List<ListNovelModel> getAll() {
        return novelDao.getAll();
    }

    /**
     * Null filters are left out, so all-null filters ask for the unfiltered list.
     */
    public LiveData<ListNovelsResponse> getNovels(String genreId, String searchQuery, String year, int page) {
        return ApiClient.toLiveData(api.getNovels(genreId, searchQuery, year, page), ListNovelsResponse::new);
    }

    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        return ApiClient.toLiveData(api.getDetails(novelId), DetailsNovelResponse::new);
    }

    /**
     * Stores the novel as visited now, keeping its stored favourite flag.
     */
    public void toRecents(ListNovelModel novel) {
        // Without this copy, storing the incoming object would write its own favourite flag over
        // the stored one.
        ListNovelModel stored = novelDao.get(novel.getId());
        if (stored != null) {
            novel.setFavorited(stored.isFavorited());
        }
        novel.setVisited(true);
        // Epoch milliseconds of this visit, so a later visit always gets a larger value.
        novel.setVisitedAt(System.currentTimeMillis());
        novelDao.insert(novel);
    }

    /**
     * A live query: visited novels, the newest visit first.
     */
    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return novelDao.getRecents(limit);
    }

    public void toggleFavorited(String novelId, boolean state) {
        novelDao.setFavorited(novelId, state);
    }

    public void toggleVisited(String novelId, boolean state) {
        novelDao.setVisited(novelId, state);
    }

    /**
     * Inserts the novels, replacing rows with the same id.
     */
    public void updateRoomNovels(List<ListNovelModel> novels) {
        novelDao.insertAll(novels);
    }

    public void cleanAll() {
        novelDao.deleteAll();
    }

    public boolean containsData() {
        return novelDao.count() > 0;
    }
}
