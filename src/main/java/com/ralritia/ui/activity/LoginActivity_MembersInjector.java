/*
 * Fills the four @Inject fields of LoginActivity from providers kept at construction.
 * injectMembers calls get() once on each provider per injection, in field order, and passes each
 * value to a static setter that assigns the field directly. This is why the activity's injected
 * fields cannot be private. The setters are public and static, so a single field can be set
 * without the others.
 */
package com.ralritia.ui.activity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public LoginActivity_MembersInjector(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    // Same as the constructor; only providers are stored, so nothing is obtained before
    // injectMembers runs.
    return new LoginActivity_MembersInjector(authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection takes a fresh value from every provider, so whether instances are shared
    // depends on the provider's scope.
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.LoginActivity.authViewModel")
  public static void injectAuthViewModel(LoginActivity instance, AuthViewModel authViewModel) {
    // Overwrites whatever the field held; no null check is made.
    instance.authViewModel = authViewModel;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.LoginActivity.userViewModel")
  public static void injectUserViewModel(LoginActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.LoginActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(LoginActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.ralritia.ui.activity.LoginActivity.userUtils")
  public static void injectUserUtils(LoginActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
