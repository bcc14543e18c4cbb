/*
 * Fills FavoritesFragment's injected fields from three providers. injectMembers asks each provider
 * for an instance and passes it to the matching static setter, which writes the fragment's
 * package-private field directly.
 */
package com.ralritia.ui.fragment;

import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.viewmodel.FavoritesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  /**
   * Factory that does the same as the constructor and returns the injector as a MembersInjector.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new FavoritesFragment_MembersInjector(favoritesViewModelProvider, novelsViewModelProvider, novelsAdapterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Fields are set in declaration order: the favorites view model, then the novels view model,
    // then the adapter. Each setter only assigns a field, so no step depends on an earlier one.
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectFavoritesViewModel(FavoritesFragment instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  public static void injectNovelsViewModel(FavoritesFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectNovelsAdapter(FavoritesFragment instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
