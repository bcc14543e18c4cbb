/*
 * Fills the four @Inject fields of EpisodesActivity from providers passed in at construction.
 * injectMembers calls get() once on each provider per injection, in field order, and hands each
 * value to a static setter that writes the field directly. That direct write is why the activity's
 * injected fields are package-visible rather than private. The static setters can also be called
 * alone to set a single field.
 */
package com.ralritia.ui.activity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.adapter.EpisodesAdapter;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.EpisodesViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class EpisodesActivity_MembersInjector implements MembersInjector<EpisodesActivity> {
  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<EpisodesAdapter> episodesAdapterProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public EpisodesActivity_MembersInjector(Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.episodesAdapterProvider = episodesAdapterProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<EpisodesActivity> create(
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    // Same as the constructor. Only providers are kept, so no dependency is obtained until
    // injectMembers runs.
    return new EpisodesActivity_MembersInjector(episodesViewModelProvider, episodesAdapterProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  @Override
  public void injectMembers(EpisodesActivity instance) {
    // Each call takes a fresh get(), so whether instances are shared between activities depends on
    // each provider's scope, not on this class.
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectEpisodesAdapter(instance, episodesAdapterProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.EpisodesActivity.episodesViewModel")
  public static void injectEpisodesViewModel(EpisodesActivity instance,
      EpisodesViewModel episodesViewModel) {
    // Overwrites any value already in the field; no null check is made here.
    instance.episodesViewModel = episodesViewModel;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.EpisodesActivity.episodesAdapter")
  public static void injectEpisodesAdapter(EpisodesActivity instance,
      EpisodesAdapter episodesAdapter) {
    instance.episodesAdapter = episodesAdapter;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.EpisodesActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(EpisodesActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.EpisodesActivity.userUtils")
  public static void injectUserUtils(EpisodesActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
