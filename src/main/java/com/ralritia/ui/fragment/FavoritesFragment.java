/*
 * Shows the user's favorited novels in a list. After registering its loading and not-found views,
 * it observes the favorites LiveData, and on each emission it either fills the adapter or shows
 * the not-found view with the favorites message. Tapping a novel opens its details, and the delete
 * action un-favorites it by id.
 */
package com.ralritia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.databinding.FragmentFavoritesBinding;
import com.ralritia.ui.adapter.BaseListAdapter;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.ads.ItemClickListener;
import com.ralritia.ui.viewmodel.FavoritesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesFragment extends Hilt_FavoritesFragment<FragmentFavoritesBinding> {

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Inject
    FavoritesViewModel favoritesViewModel;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    NovelsAdapter novelsAdapter;

    @Override
    public FragmentFavoritesBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentFavoritesBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        loadFavorites();
    }

    private void loadFavorites() {
        // Set before observing so the not-found view already holds the favorites text when an
        // empty list arrives.
        setErrorMessage(getString(R.string.not_found_favorites));
        favoritesViewModel.getFavorites().observe(getViewLifecycleOwner(), favorites -> {
            // Example: an empty list shows the not-found view and hides rvNovels, while three
            // favorites fill the adapter and show rvNovels; the loading view is hidden in both
            // cases.
            if (favorites.size() > 0) {
                setupNovels(favorites);
                hideNotFoundView();
            } else {
                showNotFoundView();
            }
            binding.rvNovels.setVisibility(favorites.size() == 0 ? View.GONE : View.VISIBLE);
            hideLoadingView();
        });
    }

    /**
     * Runs on every non-empty emission, so the toggle, the listener and the adapter are set again
     * each time along with the new list.
     */
    private void setupNovels(List<ListNovelModel> novelsList) {
        novelsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.FAVORITED);
        novelsAdapter.setItemClickListener(new ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel novel) {
                startDetailsActivity(novel);
            }

            @Override
            public void onDeleteClick(ListNovelModel novel) {
                // Passes false for this novel's id to clear its favorite.
                novelsViewModel.toggleFavorited(novel.getId(), false);
            }
        });
        novelsAdapter.updateList(novelsList);
        binding.rvNovels.setAdapter(novelsAdapter);
    }
}
