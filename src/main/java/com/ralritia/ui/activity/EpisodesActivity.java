/*
 * Shows the episode list of the novel held in DataInstanceUtils.CURRENT_NOVEL_MODEL and lets the
 * user search, reverse, mark and open episodes. initializeUi sets up the shared views, then
 * loadEpisodes observes the episode request. On success, loadCheckedEpisodes observes the stored
 * checked episodes, merges their state in, and passes the list to setupEpisodes, which fills both
 * the adapter and backupEpisodesModel. Search filters a copy of backupEpisodesModel, and the
 * reverse item flips that list and the adapter together. Tapping an episode asks the view model to
 * prepare it; on success the episode goes into DataInstanceUtils.CURRENT_EPISODE_MODEL before the
 * link options sheet opens.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralritia.R;
import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.ActivityEpisodesBinding;
import com.ralritia.ui.adapter.EpisodesAdapter;
import com.ralritia.ui.ads.ItemClickListener;
import com.ralritia.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.ralritia.ui.utilities.ListenerSearchView;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.EpisodesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EpisodesActivity extends Hilt_EpisodesActivity<ActivityEpisodesBinding> {

    @Inject
    EpisodesViewModel episodesViewModel;

    @Inject
    EpisodesAdapter episodesAdapter;

    @Inject
    LoadingDialogUtils loadingDialogUtils;

    @Inject
    UserUtils userUtils;

    /**
     * True after an odd number of reverse taps; it only chooses the menu icon, while the order
     * itself lives in backupEpisodesModel and the adapter.
     */
    private boolean reverseLayout;

    /**
     * Full unfiltered list in the order now shown; every search starts from a copy of it, so items
     * removed by one query come back when the query gets shorter.
     */
    private final List<EpisodeModel> backupEpisodesModel = new ArrayList<>();

    @Override
    public ActivityEpisodesBinding getViewBinding() {
        return ActivityEpisodesBinding.inflate(getLayoutInflater());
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

        initializeComponents();

        loadEpisodes();
    }

    private void initializeComponents() {
        // The name is parsed as HTML, so entities and tags in it are rendered instead of shown as
        // raw markup.
        setTitle(Html.fromHtml(DataInstanceUtils.CURRENT_NOVEL_MODEL.getName()));
    }

    private void loadEpisodes() {
        episodesViewModel.getEpisodes().observe(this, episodesResponse -> {
            if (episodesResponse.isSuccess()) {
                loadCheckedEpisodes(episodesResponse.getEpisodes());
            } else {
                // On failure the response message goes to the not-found view; the loading view is
                // hidden in both branches.
                setErrorMessage(episodesResponse.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
        });
    }

    private void loadCheckedEpisodes(List<EpisodeModel> episodesModels) {
        episodesViewModel.getCurrentEpisodesChecked().observe(this, episodesEntities -> {
            if (episodesEntities.size() > 0) {
                for (EpisodeModel episodeModel : episodesModels) {
                    for (EpisodeModel episodeEntity : episodesEntities) {
                        // Episodes are matched by season id plus name, not by object identity. A
                        // match copies the database id and checked flag onto the model that will
                        // be displayed. The cost is the list length times the stored count.
                        if (episodeModel.getSeasonId().equals(episodeEntity.getSeasonId()) &&
                                episodeModel.getName().equals(episodeEntity.getName())) {
                            episodeModel.setDbId(episodeEntity.getDbId());
                            episodeModel.setChecked(episodeEntity.isChecked());
                        }
                    }
                }
            }

            setupEpisodes(episodesModels);
        });
    }

    private void setupEpisodes(List<EpisodeModel> episodes) {
        episodesAdapter.setItemClickListener(new ItemClickListener<EpisodeModel>() {
            @Override
            public void onItemClick(EpisodeModel value) {
                setupEpisodeItem(value);
            }

            @Override
            public void onToggleChecked(EpisodeModel value, int position) {
                // Users who must log in get the login prompt instead, and neither the row nor the
                // stored state changes.
                if (userUtils.isShowDialogLogin()) {
                    showDialogAlertToLogin();
                    return;
                }

                // The row is updated in the adapter first and the view model persists the change
                // after, so the screen reacts without waiting for storage.
                episodesAdapter.onToggleChecked(value, position);
                episodesViewModel.onToggleChecked(value);
            }
        });

        episodesAdapter.submitList(episodes);

        // The backup holds the same items and order the adapter received, which search and reverse
        // rely on.
        backupEpisodesModel.addAll(episodes);

        binding.rvEpisodes.setAdapter(this.episodesAdapter);
    }

    private void setupEpisodeItem(EpisodeModel episodeModel) {
        // The loading dialog is not cancelable and is dismissed in the observer after both success
        // and failure.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);

        episodesViewModel.prepare(episodeModel).observe(this, urlOptionsResponse -> {
            if (urlOptionsResponse.isSuccess()) {
                showOptionsDialogFragment(urlOptionsResponse.getItem());
            } else {
                showMessage(urlOptionsResponse.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
    }

    private void showOptionsDialogFragment(EpisodeModel episodeModel) {
        // The options sheet takes the episode from this shared static, so it is set before the
        // fragment is added.
        DataInstanceUtils.CURRENT_EPISODE_MODEL = episodeModel;

        final OptionUrlsBottomSheetDialogFragment optionsDialogFragment = OptionUrlsBottomSheetDialogFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(optionsDialogFragment, optionsDialogFragment.getClass().getSimpleName());
        // commitAllowingStateLoss lets the sheet be added even when the result arrives after the
        // activity saved its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    private void searchEpisodesAdapter(String s) {
        List<EpisodeModel> current = new ArrayList<>(backupEpisodesModel);

        // An empty query keeps the whole copy. Otherwise matching is case-insensitive and the loop
        // walks from the last index down, so a removal never shifts an unvisited item. For
        // example, with [Ep 1, Ep 2, Ep 10] and query "1", i runs 2, 1, 0 and only Ep 2 is
        // removed, leaving [Ep 1, Ep 10].
        if (s.length() > 0) {
            int size = current.size();
            int i = size - 1;
            for (int c = 0; c < size; c++) {
                if (!current.get(i).getName().toLowerCase().contains(s.toLowerCase())) {
                    current.remove(i);
                }
                i--;
            }
        }

        episodesAdapter.updateList(current);

        // An empty result shows the not-found view; any match hides it again.
        if (current.size() == 0) {
            showNotFoundView();
        } else {
            hideNotFoundView();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.episodes_menu, menu);

        // Each text change re-filters from the backup, so clearing the box restores the full list.
        final ListenerSearchView listenerSearchView = new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextChange(String s) {
                searchEpisodesAdapter(s);
            }
        });

        final MenuItem itemSearchView = menu.findItem(R.id.item_search_view);
        listenerSearchView.attach(this, itemSearchView);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_reverse) {
            // The icon follows the state before the flip: expand_less when switching to reversed,
            // expand_more when switching back.
            if (!reverseLayout)
                item.setIcon(R.drawable.ic_expand_less);
            else
                item.setIcon(R.drawable.ic_expand_more);

            // Reversing the backup along with the adapter keeps a later search in the same order
            // as the list on screen.
            Collections.reverse(backupEpisodesModel);

            episodesAdapter.reverse();

            reverseLayout = !reverseLayout;

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
