/*
 * Fills a RegisterActivity's four injected fields from matching Providers. The constructor and
 * create only store the Providers, and nothing is fetched until injectMembers runs. injectMembers
 * then takes one value from each Provider in a fixed order: auth view model, user view model,
 * loading dialog helper, user utils. Each value goes through a static setter that writes the
 * activity's package-visible field.
 */
package com.ralritia.ui.activity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  // Takes the same four Providers, in the same order, as the constructor.
  public static MembersInjector<RegisterActivity> create(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new RegisterActivity_MembersInjector(authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Each call fetches from every Provider again, so injecting the same activity twice reassigns
    // all four fields.
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  // Public and static so one field can be set directly, without a MembersInjector instance.
  public static void injectAuthViewModel(RegisterActivity instance, AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  public static void injectUserViewModel(RegisterActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectLoadingDialogUtils(RegisterActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectUserUtils(RegisterActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
