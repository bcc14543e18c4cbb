/*
 * Registers AuthViewModel with Dagger. KeyModule adds its class name to a set of strings, and
 * BindsModule puts the injected instance into a ViewModel map under that same name.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralritia.ui.viewmodel.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule are plain literals, so moving or renaming the class
     * means editing both so they still match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralritia.ui.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
