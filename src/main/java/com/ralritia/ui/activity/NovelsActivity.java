/*
 * Shows a paged list of novels found by one of three modes taken from the launching Intent: search
 * text, genre, or year. initializeUi reads the mode and query, wires the adapter and scroll
 * listener, builds one shared response observer, then requests page 1. Later pages arrive when the
 * scroll listener calls loadNovels with a page number. A failure swaps in the not-found view only
 * while the list is still empty.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.ralritia.data.response.ListNovelsResponse;
import com.ralritia.databinding.ActivityNovelsBinding;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.utilities.EndlessRecyclerViewListener;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

public class NovelsActivity extends Hilt_NovelsActivity<ActivityNovelsBinding> {

    /**
     * Read once from the Intent; loadNovels compares it against each mode to pick which view model
     * query runs.
     */
    private Constants.KEY.NovelFindMode mode;
    /**
     * Passed unchanged to all three queries, so in genre and year modes it carries the genre id or
     * the year as text.
     */
    private String searchQuery;
    @Inject NovelsAdapter novelsAdapter;
    @Inject NovelsViewModel novelsViewModel;
    /**
     * Shared by every page request, so the LiveData returned for each page feeds this same
     * handler.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;

    public ActivityNovelsBinding getViewBinding() {
        return ActivityNovelsBinding.inflate(getLayoutInflater());
    }

    /**
     * setupObservers must run before loadNovels(1), since loadNovels hands the observer field to
     * each LiveData and that field is null until then; initializeComponents must also come first
     * so mode is set.
     */
    public void initializeUi(Bundle savedInstanceState) {

        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        initializeComponents();
        setupRecyclerView();
        setupObservers();

        loadNovels(1);
    }

    private void initializeComponents() {

        mode = (Constants.KEY.NovelFindMode) getIntent().getSerializableExtra(Constants.KEY.FIND_MODE);
        searchQuery = getIntent().getStringExtra(Constants.KEY.SEARCH_QUERY);
        setTitle(getIntent().getStringExtra(Constants.KEY.SEARCH_TITLE));
    }

    private void setupObservers() {

        novelsResponseObserver = response -> {

            if (response.isSuccess()) {
                novelsAdapter.submitList(response.getListNovels());
            } else {
                /* SHOW ERROR ONLY WHEN NOTHING IS LISTED YET */
                if (novelsAdapter.getItemCount() == 0 ) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }

            // Runs after success and failure alike, so the loading view is cleared even when a
            // failure shows nothing.
            hideLoadingView();
        };
    }

    private void setupRecyclerView() {

        // The false argument is passed through to startDetailsActivity as it stands.
        novelsAdapter.setItemClickListener(model -> startDetailsActivity(model, false));

        // The listener receives loadNovels as a callback taking a page number.
        binding.rvNovels
                .addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));

        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void loadNovels(int page) {

        // The three checks are independent, but an enum value equals only one constant, so at most
        // one query runs per call; a mode outside these three loads nothing.
        if (mode.equals(Constants.KEY.NovelFindMode.SEARCH)) {
            novelsViewModel.searchNovels(searchQuery, page).observe(this, novelsResponseObserver);
        }

        if (mode.equals(Constants.KEY.NovelFindMode.GENRE)) {
            novelsViewModel.getNovelsByGenreId(searchQuery, page).observe(this, novelsResponseObserver);
        }

        if (mode.equals(Constants.KEY.NovelFindMode.YEAR)) {
            novelsViewModel.getNovelsByYear(searchQuery, page).observe(this, novelsResponseObserver);
        }
    }
}
