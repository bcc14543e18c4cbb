/*
 * Holds one injected HomeRepository and hands the UI its home-page response as LiveData. Nothing
 * is cached here, so each getHome() call asks the repository again.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.repository.HomeRepository;
import com.ralritia.data.response.HomePageResponse;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
    private final HomeRepository repository;

    @Inject
    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
    }

    public LiveData<HomePageResponse> getHome() {
        return this.repository.getHome();
    }
}
