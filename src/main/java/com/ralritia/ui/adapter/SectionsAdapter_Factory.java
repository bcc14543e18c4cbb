/*
 * Builds SectionsAdapter instances from an Activity provider and a provider of the novel DiffUtil
 * callback. get() pulls a value from each provider on every call and passes both to newInstance,
 * which invokes the injectable constructor.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.ListNovelModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsAdapter_Factory implements Factory<SectionsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  public SectionsAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SectionsAdapter get() {
    return newInstance(activityProvider.get(), callbackProvider.get());
  }

  /**
   * Stores the providers only and does not call them here.
   */
  public static SectionsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    return new SectionsAdapter_Factory(activityProvider, callbackProvider);
  }

  public static SectionsAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListNovelModel> callback) {
    return new SectionsAdapter(activity, callback);
  }
}
