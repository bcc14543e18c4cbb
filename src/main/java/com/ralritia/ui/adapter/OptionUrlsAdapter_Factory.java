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
public final class OptionUrlsAdapter_Factory implements Factory<OptionUrlsAdapter> {
  private final Provider<Activity> activityProvider;

  public OptionUrlsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OptionUrlsAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static OptionUrlsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new OptionUrlsAdapter_Factory(activityProvider);
  }

  public static OptionUrlsAdapter newInstance(Activity activity) {
    return new OptionUrlsAdapter(activity);
  }
}
