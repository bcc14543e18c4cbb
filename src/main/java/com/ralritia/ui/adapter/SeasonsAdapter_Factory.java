/*
 * Builds SeasonsAdapter instances. get() pulls an Activity from the provider on every call and
 * passes it to newInstance, which calls the injectable constructor.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonsAdapter_Factory implements Factory<SeasonsAdapter> {
  private final Provider<Activity> activityProvider;

  public SeasonsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SeasonsAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static SeasonsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new SeasonsAdapter_Factory(activityProvider);
  }

  public static SeasonsAdapter newInstance(Activity activity) {
    return new SeasonsAdapter(activity);
  }
}
