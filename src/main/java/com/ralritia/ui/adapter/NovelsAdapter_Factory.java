package com.ralritia.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.ListNovelModel;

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
public final class NovelsAdapter_Factory implements Factory<NovelsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> diffCallbackProvider;

  public NovelsAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> diffCallbackProvider) {
    this.activityProvider = activityProvider;
    this.diffCallbackProvider = diffCallbackProvider;
  }

  @Override
  public NovelsAdapter get() {
    return newInstance(activityProvider.get(), diffCallbackProvider.get());
  }

  public static NovelsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> diffCallbackProvider) {
    return new NovelsAdapter_Factory(activityProvider, diffCallbackProvider);
  }

  public static NovelsAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListNovelModel> diffCallback) {
    return new NovelsAdapter(activity, diffCallback);
  }
}
