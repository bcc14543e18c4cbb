/*
 * Builds the home screen from one home response: a self-advancing banner pager, genres, sections
 * and years, plus a recently-visited list observed separately and an ad banner. initializeUi
 * registers the loading and not-found views first, then starts both observers, checks whether to
 * show a message dialog and requests the ad. The banner loop is a Runnable on a Handler that is
 * posted in onResume and removed in onPause, and it reads binding and bannersAdapter on each tick.
 * Taps open a novel's details, a novel list filtered by genre or year, or an external URL.
 */
package com.ralritia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralritia.R;
import com.ralritia.data.model.entity.BannerModel;
import com.ralritia.data.model.entity.GenreModel;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.response.HomePageResponse;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.databinding.FragmentHomeBinding;
import com.ralritia.ui.adapter.BannersAdapter;
import com.ralritia.ui.adapter.BaseListAdapter;
import com.ralritia.ui.adapter.GenresAdapter;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.adapter.SectionsAdapter;
import com.ralritia.ui.adapter.YearsAdapter;
import com.ralritia.ui.ads.ItemClickListener;
import com.ralritia.ui.ads.plataforms.banners.BannerView;
import com.ralritia.ui.dialog.MessageBottomSheetDialogFragment;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.viewmodel.HomeViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.onesignal.OneSignal;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding> {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Inject
    HomeViewModel homeViewModel;
    @Inject
    GenresAdapter genresAdapter;
    @Inject
    SectionsAdapter sectionsAdapter;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    NovelsAdapter recentsAdapter;
    @Inject
    BannersAdapter bannersAdapter;
    @Inject
    YearsAdapter yearsAdapter;
    /**
     * Bound to the looper of the thread that creates the fragment; it runs the banner loop.
     */
    private final Handler bannersHandler = new Handler();
    private final Runnable bannersRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Advances one page and wraps at the end: with 3 banners, page 0 goes to 1 and
                // page 2 returns to 0; with no banners, getItemCount() - 1 is -1, so the page
                // stays 0.
                int page = binding.vpBanners.getCurrentItem();
                if (page >= bannersAdapter.getItemCount() - 1) {
                    page = 0;
                } else {
                    ++page;
                }

                // Passing false switches pages without the smooth-scroll animation.
                binding.vpBanners.setCurrentItem(page, false);

                // Reschedules itself every 10 seconds. If anything above throws, for example
                // because binding is null after the view is gone, the catch skips this line and
                // the loop stops until the next onResume.
                bannersHandler.postDelayed(bannersRunnable, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        setupObservers();
        setupRecents();

        checkHomeMessage();

        loadBannerAds();
    }

    private void checkHomeMessage() {
        // Nothing is shown unless access is allowed. The home message takes precedence, so at most
        // one dialog opens per call.
        if (!Constants.ALLOW_ACCESS) {
            return;
        }

        if (DataInstanceUtils.SETTINGS.isHomeMessageEnable()) {
            MessageBottomSheetDialogFragment.newInstance(DataInstanceUtils.SETTINGS.getHomeMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID().toString());
        } else if (DataInstanceUtils.SETTINGS.isPushMessageEnable()) {
            showNotificationDialog();
        }
    }

    private void showNotificationDialog() {
        // The prompt is requested first; the fallback dialog with the push message opens only if
        // the device state still reports notifications as disabled.
        OneSignal.promptForPushNotifications();

        if (!OneSignal.getDeviceState().areNotificationsEnabled()) {
            MessageBottomSheetDialogFragment.newInstance(DataInstanceUtils.SETTINGS.getPushMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannersAdapter != null) {
            // Starts the loop at once; because onPause removes it, each resume starts just one
            // loop.
            bannersHandler.post(bannersRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannersAdapter != null) {
            bannersHandler.removeCallbacks(bannersRunnable);
        }
    }

    private void loadBannerAds() {
        binding.bannerView.setBannerCallback(new BannerView.Callback() {
            @Override
            public void onAdLoaded() {
                // The ad banner is made visible only once an ad has loaded.
                binding.bannerView.setVisibility(View.VISIBLE);
            }
        });

        binding.bannerView.showAd(requireActivity());
    }

    private void setupObservers() {
        // A failed response puts its message into the not-found view before showing it, while
        // success fills every section; the loading view is hidden in both cases.
        homeViewModel.getHome().observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                setupHome(response.getContent());
            } else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
        });
    }

    private void setupHome(HomePageResponse.Content content) {
        setupBanners(content.getBanners());
        setupGenres(content.getGenres());
        setupSections(content.getSections());
        setupYears(content.getYears());
    }

    private void setupYears(List<String> years) {
        // Both the years header and its list are hidden when there are no years.
        binding.llYears.setVisibility(years.size() == 0 ? View.GONE : View.VISIBLE);
        binding.rvYears.setVisibility(years.size() == 0 ? View.GONE : View.VISIBLE);

        yearsAdapter.setItemClickListener(year -> {
            // The year string serves as both the search query and the title.
            startNovelActivity(Constants.KEY.NovelFindMode.YEAR, year, year);
        });
        yearsAdapter.submitList(years);
        binding.rvYears.setAdapter(yearsAdapter);
    }

    private void setupRecents() {
        // Observed independently of the home response. The recents block is hidden whenever the
        // list is empty, while the adapter settings below are applied only once.
        novelsViewModel.getRecents(30).observe(getViewLifecycleOwner(), novelsList -> {
            binding.recentsView.getRoot().setVisibility(novelsList.size() == 0 ? View.GONE : View.VISIBLE);

            recentsAdapter.updateList(novelsList);
        });
        recentsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.VISITED);
        recentsAdapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);
        // Tapping an entry opens its details, and the delete action calls toggleVisited with false
        // for that novel's id.
        recentsAdapter.setItemClickListener(new ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel novel) {
                startDetailsActivity(novel);
            }

            @Override
            public void onDeleteClick(ListNovelModel novel) {
                novelsViewModel.toggleVisited(novel.getId(), false);
            }
        });

        binding.recentsView.tvTitle.setText(R.string.recents_visited);
        binding.recentsView.rvNovels.setAdapter(recentsAdapter);
    }

    private void setupBanners(List<BannerModel> bannerModelList) {
        binding.vpBanners.setVisibility(bannerModelList.size() == 0 ? View.GONE : View.VISIBLE);

        bannersAdapter.setItemClickListener(bannerModel -> {
            // A banner of type novel opens details for the novel built from the banner; any other
            // type treats the action as a URL and opens it.
            if (bannerModel.getType().equals("novel")) {
                startDetailsActivity(bannerModel.toNovel());
            } else {
                String url = bannerModel.getAction();
                AppUtils.startUrl(requireActivity(), url);
            }
        });
        bannersAdapter.submitList(bannerModelList);
        binding.vpBanners.setAdapter(bannersAdapter);
    }

    private void setupGenres(List<GenreModel> genreModelList) {
        binding.rvGenres.setVisibility(genreModelList.size() == 0 ? View.GONE : View.VISIBLE);

        genresAdapter.setItemClickListener(genreModel -> {
            // The genre id becomes the search query and its name the title shown.
            startNovelActivity(Constants.KEY.NovelFindMode.GENRE, genreModel.getId(), genreModel.getName());
        });
        genresAdapter.submitList(genreModelList);
        binding.rvGenres.setAdapter(genresAdapter);
    }

    private void setupSections(List<HomePageResponse.Section> sectionList) {
        binding.rvSections.setVisibility(sectionList.size() == 0 ? View.GONE : View.VISIBLE);

        // Novel taps inside any section go straight to the details screen.
        sectionsAdapter.setNovelsItemClickListener(this::startDetailsActivity);
        sectionsAdapter.submitList(sectionList);
        binding.rvSections.setAdapter(sectionsAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds main_menu's items to the menu before the superclass call.
        inflater.inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
