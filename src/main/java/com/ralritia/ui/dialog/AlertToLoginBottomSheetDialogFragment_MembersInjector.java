/*
 * Fills the userUtils field of an AlertToLoginBottomSheetDialogFragment. create wraps a Provider,
 * and injectMembers takes one UserUtils from it on each call and passes it to the static
 * injectUserUtils, which can also be called on its own.
 */
package com.ralritia.ui.dialog;

import com.ralritia.data.utils.UserUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertToLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<AlertToLoginBottomSheetDialogFragment> {
  private final Provider<UserUtils> userUtilsProvider;

  public AlertToLoginBottomSheetDialogFragment_MembersInjector(Provider<UserUtils> userUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<AlertToLoginBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider) {
    return new AlertToLoginBottomSheetDialogFragment_MembersInjector(userUtilsProvider);
  }

  @Override
  public void injectMembers(AlertToLoginBottomSheetDialogFragment instance) {
    // get() is called on every injection, so whether fragments share one UserUtils depends on how
    // the provider is scoped.
    injectUserUtils(instance, userUtilsProvider.get());
  }

  public static void injectUserUtils(AlertToLoginBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    // The field is assigned directly, so it must stay non-private in this package.
    instance.userUtils = userUtils;
  }
}
