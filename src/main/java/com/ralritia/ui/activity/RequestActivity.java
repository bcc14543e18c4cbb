/*
 * Lets the user search for novels and send a request for one of them. The screen opens on the
 * not-found view, showing the request message from the stored settings. Submitting a query in the
 * toolbar search view clears the list and loads page 1. The scroll listener then asks for further
 * pages with the same query. Tapping an item sends it through RequestViewModel and shows the
 * success or failure message.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.lifecycle.Observer;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.data.response.ListRequestsResponse;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.databinding.ActivityRequestBinding;
import com.ralritia.ui.adapter.RequestAdapter;
import com.ralritia.ui.utilities.EndlessRecyclerViewListener;
import com.ralritia.ui.utilities.ListenerSearchView;
import com.ralritia.ui.viewmodel.RequestViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class RequestActivity extends Hilt_RequestActivity<ActivityRequestBinding> {

    /**
     * Null until the first submission; every loadNovels call reuses the latest submitted query.
     */
    private String searchQuery;
    @Inject RequestAdapter requestAdapter;
    @Inject RequestViewModel requestViewModel;
    /**
     * Built once in setupObservers and shared by every page of search results.
     */
    private Observer<ListRequestsResponse> novelsResponseObserver;

    public ActivityRequestBinding getViewBinding() {
        return ActivityRequestBinding.inflate(getLayoutInflater());
    }

    public void initializeUi(Bundle savedInstanceState) {

        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        // Reads the settings object that SplashScreenActivity fills through
        // DataInstanceUtils.setupSettings.
        setErrorMessage(DataInstanceUtils.SETTINGS.getRequestMessage());
        setupRecyclerView();
        showNotFoundView();
        // Only builds the observer; no request is sent here, so the starting message stays until
        // loadNovels is called.
        setupObservers();
    }

    private void setupObservers() {

        novelsResponseObserver = response -> {

            if (response.isSuccess()) {
                // The response's list replaces or extends the adapter's contents as submitList
                // decides.
                requestAdapter.submitList(response.getListNovels());
            } else {
                /* SHOW ERROR ONLY WHEN NOTHING IS LISTED YET */
                if (requestAdapter.getItemCount() == 0 ) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }else {
                    // With items already listed, a failing later page only hides the not-found
                    // view and keeps the list.
                    hideNotFoundView();
                }
            }

            hideLoadingView();
        };
    }

    private void setupRecyclerView() {

        requestAdapter.setItemClickListener(this::sendRequest);

        binding.rvNovels
                .addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));

        binding.rvNovels.setAdapter(requestAdapter);
    }

    /**
     * Each tap starts its own request and observer, so two taps send two requests and show two
     * messages.
     */
    private void sendRequest(ListRequestModel model) {

        requestViewModel.sendRequest(model).observe(this, response -> {
            if (response.isSuccess()) {
                showMessage(response.getSuccessMessage());
            } else {
                showMessage(response.getMessage());
            }
        });
    }

    /**
     * Uses whatever searchQuery holds at call time, so scroll-driven pages follow the latest
     * submitted query.
     */
    private void loadNovels(int page) {
        requestViewModel.searchNovelsToRequest(searchQuery, page).observe(this, novelsResponseObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        ListenerSearchView listenerSearchView = new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextSubmit(String queryText) {

                // Emptying the adapter first brings getItemCount() to zero, so a failing first
                // page of the new query shows the error view.
                requestAdapter.updateList(new ArrayList<>());

                searchQuery = queryText;
                showLoadingView();
                hideNotFoundView();
                loadNovels(1);
            }
        });
        // The search view is attached to the menu item only after the menu is inflated.
        listenerSearchView.attach(getApplicationContext(), menu.findItem(R.id.item_search_view));

        return super.onCreateOptionsMenu(menu);
    }
}
