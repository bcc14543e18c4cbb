/*
 * Gives the UI access to favorite novels by delegating each call to the injected
 * FavoritesRepository, with nothing stored here.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.repository.FavoritesRepository;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends ViewModel {
    private final FavoritesRepository repository;

    @Inject
    public FavoritesViewModel(FavoritesRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<ListNovelModel>> getFavorites() {
        return this.repository.getFavorites();
    }

    /**
     * Returns a boxed Boolean exactly as the repository gives it. Unboxing it into a boolean
     * throws if the value is null.
     */
    public Boolean isFavorited(String novelId) {
        return this.repository.isFavorited(novelId);
    }

    /**
     * Unlike isFavorited, the answer arrives as LiveData, so the new state is read by observing it
     * rather than taken from the return value.
     */
    public LiveData<Boolean> onToggleFavorited(ListNovelModel novel) {
        return this.repository.onToggleFavorited(novel);
    }
}
