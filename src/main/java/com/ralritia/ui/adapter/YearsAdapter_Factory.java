/*
 * Builds YearsAdapter instances. get() pulls an Activity from the provider on every call and
 * passes it to newInstance, which calls the injectable constructor.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsAdapter_Factory implements Factory<YearsAdapter> {
  private final Provider<Activity> activityProvider;

  public YearsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public YearsAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static YearsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new YearsAdapter_Factory(activityProvider);
  }

  public static YearsAdapter newInstance(Activity activity) {
    return new YearsAdapter(activity);
  }
}
