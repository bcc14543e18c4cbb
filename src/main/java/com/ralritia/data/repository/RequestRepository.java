/*
 * Handles novel requests: a paged search for novels that can be requested, and the call that sends
 * one ListRequestModel. Both are ApiService calls wrapped into LiveData by ApiClient.toLiveData.
 */
package com.ralritia.data.repository;

import androidx.lifecycle.LiveData;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.data.response.ListRequestsResponse;
import com.ralritia.data.response.SendRequestResponse;

import javax.inject.Inject;

public class RequestRepository {
    private final ApiService api;

    @Inject
    public RequestRepository(ApiService api) {
        this.api = api;
    }

    /**
     * A null searchQuery is left out of the request.
     */
    public LiveData<ListRequestsResponse> searchNovelsToRequest(String searchQuery, int page) {
        // Each call returns the LiveData of a single page, and the caller chooses the page number.
        return ApiClient.toLiveData(api.searchNovelsToRequest(searchQuery, page), ListRequestsResponse::new);
    }

    public LiveData<SendRequestResponse> sendRequest(ListRequestModel request) {
        return ApiClient.toLiveData(api.sendRequest(request), SendRequestResponse::new);
    }
}
