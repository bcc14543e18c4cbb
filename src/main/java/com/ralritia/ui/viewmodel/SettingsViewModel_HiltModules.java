/*
 * Registers SettingsViewModel with Dagger. KeyModule adds its class name to a string set, and
 * BindsModule binds the instance into a ViewModel map keyed by that name.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralritia.ui.viewmodel.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string are plain literals, so both must change together if the
     * class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
