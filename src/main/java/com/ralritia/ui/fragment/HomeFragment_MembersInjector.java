/*
 * Fills HomeFragment's seven injected fields. The constructor stores one provider per field, and
 * injectMembers asks each provider for an instance and hands it to a static setter that assigns
 * the fragment's package-private field. The static setters can also be called one at a time.
 */
package com.ralritia.ui.fragment;

import com.ralritia.ui.adapter.BannersAdapter;
import com.ralritia.ui.adapter.GenresAdapter;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.adapter.SectionsAdapter;
import com.ralritia.ui.adapter.YearsAdapter;
import com.ralritia.ui.viewmodel.HomeViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<GenresAdapter> genresAdapterProvider;

  private final Provider<SectionsAdapter> sectionsAdapterProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  /**
   * Supplies the NovelsAdapter that ends up in the fragment's recentsAdapter field, which backs
   * the recently-visited list.
   */
  private final Provider<NovelsAdapter> recentsAdapterProvider;

  private final Provider<BannersAdapter> bannersAdapterProvider;

  private final Provider<YearsAdapter> yearsAdapterProvider;

  /**
   * Only stores the providers; no instance is requested until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.genresAdapterProvider = genresAdapterProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.recentsAdapterProvider = recentsAdapterProvider;
    this.bannersAdapterProvider = bannersAdapterProvider;
    this.yearsAdapterProvider = yearsAdapterProvider;
  }

  /**
   * Factory that takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider) {
    return new HomeFragment_MembersInjector(homeViewModelProvider, genresAdapterProvider, sectionsAdapterProvider, novelsViewModelProvider, recentsAdapterProvider, bannersAdapterProvider, yearsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call to injectMembers asks every provider again, so whether the fragment gets a shared
    // or a new instance depends on how each provider is bound.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectGenresAdapter(instance, genresAdapterProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectRecentsAdapter(instance, recentsAdapterProvider.get());
    // These fields must be set before the fragment's initializeUi and onResume run, since both
    // read them.
    injectBannersAdapter(instance, bannersAdapterProvider.get());
    injectYearsAdapter(instance, yearsAdapterProvider.get());
  }

  /**
   * Each setter writes the field directly, with no check for null or for a previous value.
   */
  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectGenresAdapter(HomeFragment instance, GenresAdapter genresAdapter) {
    instance.genresAdapter = genresAdapter;
  }

  public static void injectSectionsAdapter(HomeFragment instance, SectionsAdapter sectionsAdapter) {
    instance.sectionsAdapter = sectionsAdapter;
  }

  public static void injectNovelsViewModel(HomeFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  /**
   * Named after the field rather than the type, since the NovelsAdapter here fills recentsAdapter.
   */
  public static void injectRecentsAdapter(HomeFragment instance, NovelsAdapter recentsAdapter) {
    instance.recentsAdapter = recentsAdapter;
  }

  public static void injectBannersAdapter(HomeFragment instance, BannersAdapter bannersAdapter) {
    instance.bannersAdapter = bannersAdapter;
  }

  public static void injectYearsAdapter(HomeFragment instance, YearsAdapter yearsAdapter) {
    instance.yearsAdapter = yearsAdapter;
  }
}
