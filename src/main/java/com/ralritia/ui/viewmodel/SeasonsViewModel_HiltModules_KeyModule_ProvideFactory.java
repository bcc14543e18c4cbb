/*
 * Supplies the SeasonsViewModel key string to Dagger through a single shared, lazily created
 * factory instance.
 */
package com.ralritia.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeasonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE sits in a holder class that loads on first use, so it is built once, without
    // locking, the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which a string literal
    // never does.
    return Preconditions.checkNotNullFromProvides(SeasonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
