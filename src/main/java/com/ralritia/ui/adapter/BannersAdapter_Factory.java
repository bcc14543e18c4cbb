package com.ralritia.ui.adapter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersAdapter_Factory implements Factory<BannersAdapter> {
  private final Provider<Activity> activityProvider;

  public BannersAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BannersAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static BannersAdapter_Factory create(Provider<Activity> activityProvider) {
    return new BannersAdapter_Factory(activityProvider);
  }

  public static BannersAdapter newInstance(Activity activity) {
    return new BannersAdapter(activity);
  }
}
