/*
 * Fills the two @Inject fields of ExoPlayerActivity from providers kept at construction.
 * injectMembers takes one value from each provider per call, view model first, and writes it
 * through a static setter that assigns the package-visible field directly.
 */
package com.ralritia.ui.activity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class ExoPlayerActivity_MembersInjector implements MembersInjector<ExoPlayerActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public ExoPlayerActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<ExoPlayerActivity> create(
      Provider<UserViewModel> userViewModelProvider, Provider<UserUtils> userUtilsProvider) {
    // Same as the constructor; nothing is obtained from the providers until injectMembers runs.
    return new ExoPlayerActivity_MembersInjector(userViewModelProvider, userUtilsProvider);
  }

  @Override
  public void injectMembers(ExoPlayerActivity instance) {
    // A fresh get() per call, so instance sharing depends on each provider's scope.
    injectUserViewModel(instance, userViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.ExoPlayerActivity.userViewModel")
  public static void injectUserViewModel(ExoPlayerActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.ExoPlayerActivity.userUtils")
  public static void injectUserUtils(ExoPlayerActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
