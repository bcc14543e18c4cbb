/*
 * Registers NovelsViewModel with Dagger. KeyModule adds its class name to a string set, and
 * BindsModule binds the instance into a ViewModel map under that key.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NovelsViewModel_HiltModules {
  private NovelsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralritia.ui.viewmodel.NovelsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the KeyModule string. Both are literals, so moving or renaming the class
     * requires editing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.NovelsViewModel")
    public abstract ViewModel binds(NovelsViewModel vm);
  }
}
