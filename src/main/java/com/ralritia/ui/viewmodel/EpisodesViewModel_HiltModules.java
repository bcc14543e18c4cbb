/*
 * Registers EpisodesViewModel with Dagger twice: KeyModule adds its class name to a string set,
 * and BindsModule binds the instance into a ViewModel map under the same key.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpisodesViewModel_HiltModules {
  private EpisodesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralritia.ui.viewmodel.EpisodesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is a literal that must equal the string returned by KeyModule.provide(). Renaming
     * the class does not update either string.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.EpisodesViewModel")
    public abstract ViewModel binds(EpisodesViewModel vm);
  }
}
