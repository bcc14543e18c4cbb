/*
 * Shows a paged list of recent novels. UI setup wires the loading and not-found views, the
 * recycler with an endless-scroll listener and a shared response observer, then requests page 1.
 * Each page request, whether the first one or one triggered by scrolling, observes the view
 * model's result with that same observer. The observer passes successful lists to the adapter, or,
 * on failure while the adapter is empty, shows the error message in the not-found view.
 */
package com.ralritia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ralritia.data.response.ListNovelsResponse;
import com.ralritia.databinding.FragmentNovelsBinding;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.utilities.EndlessRecyclerViewListener;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NovelsFragment extends Hilt_NovelsFragment<FragmentNovelsBinding> {
    @Inject NovelsViewModel novelsViewModel;
    @Inject NovelsAdapter novelsAdapter;
    private Observer<ListNovelsResponse> novelsResponseObserver;

    public static NovelsFragment newInstance() {
        return new NovelsFragment();
    }

    @Override
    public FragmentNovelsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNovelsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupRecyclerView();
        // setupObservers must run before loadRecents, because loadRecents passes the observer
        // field, which stays null until it is assigned here.
        setupObservers();
        loadRecents(1);
    }

    private void setupObservers() {
        novelsResponseObserver = response -> {
            if (response.isSuccess()) {
                novelsAdapter.submitList(response.getListNovels());
            } else if (novelsAdapter.getItemCount() == 0){
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }

            hideLoadingView();
        };
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(this::startDetailsActivity);

        // Scroll-triggered loads reuse loadRecents, and the 1 passed here matches the first page
        // requested in initializeUi.
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadRecents, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void loadRecents(int page) {
        // Observation is bound to the view lifecycle, so it stops when the fragment's view is
        // destroyed.
        novelsViewModel.getRecentNovels(page).observe(getViewLifecycleOwner(), novelsResponseObserver);
    }
}
