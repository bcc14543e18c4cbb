/*
 * Fills a SplashScreenActivity's settings view model field. injectMembers fetches one value from
 * the Provider stored at construction and assigns it through a static setter to the activity's
 * package-visible field.
 */
package com.ralritia.ui.activity;

import com.ralritia.ui.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new SplashScreenActivity_MembersInjector(settingsViewModelProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Fetches from the Provider on every call, so a repeated injection replaces the field.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  public static void injectSettingsViewModel(SplashScreenActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
