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
public final class GenresAdapter_Factory implements Factory<GenresAdapter> {
  private final Provider<Activity> activityProvider;

  public GenresAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GenresAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static GenresAdapter_Factory create(Provider<Activity> activityProvider) {
    return new GenresAdapter_Factory(activityProvider);
  }

  public static GenresAdapter newInstance(Activity activity) {
    return new GenresAdapter(activity);
  }
}
