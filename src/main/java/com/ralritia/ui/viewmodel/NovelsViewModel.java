/*
 * Serves novel lists, details and local state to the UI by forwarding each call to the injected
 * NovelsRepository. The four list methods all lead into one repository call, getNovels(genreId,
 * searchQuery, year, page). Each of them fills a single filter and passes null for the other two,
 * and the page number always goes through as given.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.repository.NovelsRepository;
import com.ralritia.data.response.DetailsNovelResponse;
import com.ralritia.data.response.ListNovelsResponse;

import java.util.List;

import javax.inject.Inject;

public class NovelsViewModel extends ViewModel {
    private final NovelsRepository repository;

    @Inject
    public NovelsViewModel(NovelsRepository repository) {
        this.repository = repository;
    }

    public List<ListNovelModel> getAll() {
        return this.repository.getAll();
    }

    /**
     * All three filters are null here, leaving only the page. For example, getRecentNovels(1)
     * calls getNovels(null, null, null, 1).
     */
    public LiveData<ListNovelsResponse> getRecentNovels(int page) {
        return this.repository.getNovels(null, null, null, page);
    }

    /**
     * The query goes in the second slot, so searchNovels("abc", 2) becomes getNovels(null, "abc",
     * null, 2).
     */
    public LiveData<ListNovelsResponse> searchNovels(String searchQuery, int page) {
        return this.repository.getNovels(null, searchQuery, null, page);
    }

    /**
     * The genre id goes in the first slot, so getNovelsByGenreId("7", 1) becomes getNovels("7",
     * null, null, 1).
     */
    public LiveData<ListNovelsResponse> getNovelsByGenreId(String genreId, int page) {
        return this.repository.getNovels(genreId, null, null, page);
    }

    /**
     * The year travels as a String in the third slot, and nothing checks here that it is numeric.
     */
    public LiveData<ListNovelsResponse> getNovelsByYear(String year, int page) {
        return this.repository.getNovels(null, null, year, page);
    }

    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        return this.repository.getDetails(novelId);
    }

    public void toRecents(ListNovelModel novel) {
        this.repository.toRecents(novel);
    }

    /**
     * limit is passed through unchecked, so any bounds on it are left to the repository.
     */
    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return this.repository.getRecents(limit);
    }

    /**
     * The caller supplies the target state. This method does not read the current state, and
     * toggleVisited below works the same way.
     */
    public void toggleFavorited(String novelId, boolean state) {
        this.repository.toggleFavorited(novelId, state);
    }

    public void toggleVisited(String novelId, boolean state) {
        this.repository.toggleVisited(novelId, state);
    }

    public void updateRoomNovels(List<ListNovelModel> novels) {
        this.repository.updateRoomNovels(novels);
    }

    public void cleanAll() {
        this.repository.cleanAll();
    }

    public boolean containsData() {
        return this.repository.containsData();
    }
}
