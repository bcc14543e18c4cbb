package com.ralritia.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.EpisodeModel;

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
public final class EpisodesAdapter_Factory implements Factory<EpisodesAdapter> {
  private final Provider<DiffUtil.ItemCallback<EpisodeModel>> diffCallbackProvider;

  private final Provider<Activity> activityProvider;

  public EpisodesAdapter_Factory(Provider<DiffUtil.ItemCallback<EpisodeModel>> diffCallbackProvider,
      Provider<Activity> activityProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EpisodesAdapter get() {
    return newInstance(diffCallbackProvider.get(), activityProvider.get());
  }

  public static EpisodesAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<EpisodeModel>> diffCallbackProvider,
      Provider<Activity> activityProvider) {
    return new EpisodesAdapter_Factory(diffCallbackProvider, activityProvider);
  }

  public static EpisodesAdapter newInstance(DiffUtil.ItemCallback<EpisodeModel> diffCallback,
      Activity activity) {
    return new EpisodesAdapter(diffCallback, activity);
  }
}
