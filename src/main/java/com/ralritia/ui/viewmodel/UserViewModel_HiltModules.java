/*
 * Registers UserViewModel with Dagger multibindings: BindsModule puts it into a String-keyed map
 * of ViewModel, and KeyModule adds the same key to a String set.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, so the set entry and the map key name the same
      // ViewModel.
      return "com.ralritia.ui.viewmodel.UserViewModel";
    }
  }
}
