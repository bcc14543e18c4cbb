/*
 * Wraps the single home-page call into LiveData with ApiClient.toLiveData. The answer carries
 * banners, genres, sections and years inside HomePageResponse.Content.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.response.HomePageResponse;

import javax.inject.Inject;

public class HomeRepository {
    private final ApiService api;

    @Inject
    public HomeRepository(ApiService api) {
        this.api = api;
    }

    public LiveData<HomePageResponse> getHome() {
        return ApiClient.toLiveData(api.getHome(), HomePageResponse::new);
    }
}
