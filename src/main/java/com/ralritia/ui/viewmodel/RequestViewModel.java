/*
 * Lets the UI search for novels to request and send a request, both through the injected
 * RequestRepository, with each answer delivered as LiveData.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.data.repository.RequestRepository;
import com.ralritia.data.response.ListRequestsResponse;
import com.ralritia.data.response.SendRequestResponse;

import javax.inject.Inject;

public class RequestViewModel extends ViewModel {
    private final RequestRepository repository;

    @Inject
    public RequestViewModel(RequestRepository repository) {
        this.repository = repository;
    }

    /**
     * Unlike NovelsViewModel.searchNovels, this calls a separate repository method that answers
     * with ListRequestsResponse.
     */
    public LiveData<ListRequestsResponse> searchNovelsToRequest(String searchQuery, int page) {
        return this.repository.searchNovelsToRequest(searchQuery, page);
    }

    /**
     * The request object is passed on unchanged. Observing the returned LiveData is the only way
     * the caller learns the SendRequestResponse.
     */
    public LiveData<SendRequestResponse> sendRequest(ListRequestModel request) {
        return this.repository.sendRequest(request);
    }
}
