/*
 * Registers SeasonsViewModel with Dagger. KeyModule contributes its class name to a string set,
 * and BindsModule binds the instance into a ViewModel map under that key.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeasonsViewModel_HiltModules {
  private SeasonsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralritia.ui.viewmodel.SeasonsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the KeyModule string. Both are literals, so moving or renaming the class
     * means editing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.SeasonsViewModel")
    public abstract ViewModel binds(SeasonsViewModel vm);
  }
}
