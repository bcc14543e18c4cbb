/*
 * Shows the novel left in DataInstanceUtils.CURRENT_NOVEL_MODEL at once, then replaces it with the
 * fuller copy from novelsViewModel.getDetails. That reply drives the rest: it fills the synopsis,
 * then asks seasonsViewModel for the stored checked seasons and merges their marks before the list
 * is bound. Season clicks hand CURRENT_SEASON_MODEL to the next screen, and check toggles are
 * gated by userUtils.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;
import android.text.Html;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.ActivityDetailsBinding;
import com.ralritia.ui.adapter.SeasonsAdapter;
import com.ralritia.ui.ads.ItemClickListener;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.ReadMoreTextView;
import com.ralritia.ui.viewmodel.FavoritesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the novel in DataInstanceUtils.CURRENT_NOVEL_MODEL: its details, the favourite button and
 * its seasons with their checked marks. Opening it records the visit; a season opens its episodes.
 */
public class DetailsActivity extends Hilt_DetailsActivity<ActivityDetailsBinding> {

    @Inject
    NovelsViewModel novelsViewModel;

    @Inject
    FavoritesViewModel favoritesViewModel;

    @Inject
    SeasonsViewModel seasonsViewModel;

    @Inject
    SeasonsAdapter seasonsAdapter;

    @Inject
    UserUtils userUtils;

    /**
     * Assigned in initializeUi before the favourite handler and loadDetails are set up; both read
     * it later.
     */
    private ListNovelModel novel;

    @Override
    public ActivityDetailsBinding getViewBinding() {
        return ActivityDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        // A screen restored after the process was killed finds no novel there, and closes.
        if (DataInstanceUtils.CURRENT_NOVEL_MODEL == null) {
            finish();
            return;
        }
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        novel = DataInstanceUtils.CURRENT_NOVEL_MODEL;
        // Names may carry HTML markup or entities, so they go through Html.fromHtml here and in
        // showNovel.
        setTitle(Html.fromHtml(novel.getName()));
        // The list copy fills the views while the details request runs; the reply's novel later
        // overwrites them.
        showNovel(novel);
        novelsViewModel.toRecents(novel);

        // The label starts from the stored answer; each click then updates it from the LiveData
        // the toggle returns.
        showFavorited(favoritesViewModel.isFavorited(novel.getId()));
        binding.btnFavorite.setOnClickListener(view ->
                favoritesViewModel.onToggleFavorited(novel).observe(this, this::showFavorited));

        loadDetails();
    }

    private void showNovel(ListNovelModel model) {
        binding.textName.setText(Html.fromHtml(model.getName()));
        binding.textYear.setText(model.getYear());
        binding.textRating.setText(getString(R.string.imdb_text, model.getRating()));
        AppUtils.loadImageUrl(binding.imgPoster, model.getPoster());
    }

    private void showFavorited(boolean favorited) {
        binding.btnFavorite.setText(favorited ? R.string.remove_favorite : R.string.add_favorite);
    }

    private void loadDetails() {
        // On failure the list copy stays on screen and the not-found view shows the response
        // message; on success the reply's seasons go on to the merge.
        novelsViewModel.getDetails(novel.getId()).observe(this, response -> {
            if (response.isSuccess()) {
                showNovel(response.getNovel());
                binding.textSynopsis.setText(response.getSynopsis());
                new ReadMoreTextView(binding.textSynopsis, binding.textReadMore, 4).start();
                loadCheckedSeasons(response.getSeasons());
            } else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            // Runs on both branches, so the loading view is hidden after any reply.
            hideLoadingView();
        });
    }

    /**
     * Copies the stored checked mark onto each season with the same id, then lists them.
     */
    private void loadCheckedSeasons(List<SeasonModel> seasons) {
        // Seasons without a stored match keep their own mark; if stored entries repeat an id, the
        // last one read wins. Example: seasons 1, 2, 3 with stored season 2 checked leave 1 and 3
        // as they came and set 2 checked.
        seasonsViewModel.getCurrentSeasonsChecked().observe(this, storedSeasons -> {
            for (SeasonModel season : seasons) {
                for (SeasonModel stored : storedSeasons) {
                    if (season.getId().equals(stored.getId())) {
                        season.setChecked(stored.isChecked());
                    }
                }
            }
            setupSeasons(seasons);
        });
    }

    /**
     * Runs on each emission of the stored seasons, so the listener and the list are replaced, not
     * added to.
     */
    private void setupSeasons(List<SeasonModel> seasons) {
        seasonsAdapter.setItemClickListener(new ItemClickListener<SeasonModel>() {
            @Override
            public void onItemClick(SeasonModel season) {
                // EpisodesActivity lists the season stored here.
                DataInstanceUtils.CURRENT_SEASON_MODEL = season;
                startActivityWithFadingTransition(EpisodesActivity.class, false);
            }

            @Override
            public void onToggleChecked(SeasonModel season, int position) {
                // Guests get the login prompt, and the mark stays as it was.
                if (userUtils.isShowDialogLogin()) {
                    showDialogAlertToLogin();
                    return;
                }
                // The adapter gets the row position as well; the view model is told after it, with
                // the same season object.
                seasonsAdapter.onToggleChecked(season, position);
                seasonsViewModel.onToggleChecked(season);
            }
        });
        seasonsAdapter.updateList(seasons);
        binding.rvSeasons.setAdapter(seasonsAdapter);
    }
}
