/*
 * Builds RequestAdapter instances from two providers, one for the Activity and one for the
 * DiffUtil item callback. get() pulls a value from each provider on every call and hands both to
 * newInstance.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.ListRequestModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAdapter_Factory implements Factory<RequestAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider;

  public RequestAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RequestAdapter get() {
    return newInstance(activityProvider.get(), callbackProvider.get());
  }

  /**
   * Wraps the given providers in a factory without calling them yet.
   */
  public static RequestAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider) {
    return new RequestAdapter_Factory(activityProvider, callbackProvider);
  }

  /**
   * Calls the injectable constructor directly with ready values.
   */
  public static RequestAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListRequestModel> callback) {
    return new RequestAdapter(activity, callback);
  }
}
