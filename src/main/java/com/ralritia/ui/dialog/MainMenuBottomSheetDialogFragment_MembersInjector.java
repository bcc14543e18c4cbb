/*
 * Fills the four @Inject fields of MainMenuBottomSheetDialogFragment: UserUtils and the novels,
 * seasons and episodes view models. Each instance holds one Provider per field. injectMembers
 * calls get() on each provider in field order and passes the value to a static setter that assigns
 * the fragment's field directly. The static setters can also be called one at a time without
 * building an injector.
 */
package com.ralritia.ui.dialog;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuBottomSheetDialogFragment_MembersInjector implements MembersInjector<MainMenuBottomSheetDialogFragment> {
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  /**
   * Arguments follow the field order. create is a static factory that forwards all four unchanged.
   */
  public MainMenuBottomSheetDialogFragment_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
  }

  public static MembersInjector<MainMenuBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    return new MainMenuBottomSheetDialogFragment_MembersInjector(userUtilsProvider, novelsViewModelProvider, seasonsViewModelProvider, episodesViewModelProvider);
  }

  @Override
  public void injectMembers(MainMenuBottomSheetDialogFragment instance) {
    // get() runs on every injection, so whether two fragments receive the same view model instance
    // depends on each provider's scope, not on this class.
    injectUserUtils(instance, userUtilsProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
  }

  /**
   * No setter checks for null, so a provider that returns null leaves that field null.
   */
  public static void injectUserUtils(MainMenuBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectNovelsViewModel(MainMenuBottomSheetDialogFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectSeasonsViewModel(MainMenuBottomSheetDialogFragment instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  public static void injectEpisodesViewModel(MainMenuBottomSheetDialogFragment instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }
}
