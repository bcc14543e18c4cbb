/*
 * Fills a RequestActivity's view model and adapter fields from two Providers stored at
 * construction. injectMembers reads the view model Provider first, then the adapter Provider. Each
 * value goes through a static setter that writes the activity's package-visible field.
 */
package com.ralritia.ui.activity;

import com.ralritia.ui.adapter.RequestAdapter;
import com.ralritia.ui.viewmodel.RequestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestActivity_MembersInjector implements MembersInjector<RequestActivity> {
  private final Provider<RequestViewModel> requestViewModelProvider;

  private final Provider<RequestAdapter> requestAdapterProvider;

  public RequestActivity_MembersInjector(Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    this.requestViewModelProvider = requestViewModelProvider;
    this.requestAdapterProvider = requestAdapterProvider;
  }

  public static MembersInjector<RequestActivity> create(
      Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    return new RequestActivity_MembersInjector(requestViewModelProvider, requestAdapterProvider);
  }

  @Override
  public void injectMembers(RequestActivity instance) {
    // Each call fetches from both Providers again, so a repeated injection replaces both fields.
    injectRequestViewModel(instance, requestViewModelProvider.get());
    injectRequestAdapter(instance, requestAdapterProvider.get());
  }

  public static void injectRequestViewModel(RequestActivity instance,
      RequestViewModel requestViewModel) {
    instance.requestViewModel = requestViewModel;
  }

  // Public and static so the adapter can be set without an injector instance.
  public static void injectRequestAdapter(RequestActivity instance,
      RequestAdapter requestAdapter) {
    instance.requestAdapter = requestAdapter;
  }
}
