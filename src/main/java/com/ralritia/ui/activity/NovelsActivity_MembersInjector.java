/*
 * Fills a NovelsActivity's two injected fields from Providers kept since construction.
 * injectMembers asks each Provider for a value, view model first and then adapter, and stores it
 * through a static setter. Each setter assigns the activity's field directly, which works because
 * those fields are package-visible.
 */
package com.ralritia.ui.activity;

import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NovelsActivity_MembersInjector implements MembersInjector<NovelsActivity> {
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public NovelsActivity_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<NovelsActivity> create(
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsActivity_MembersInjector(novelsViewModelProvider, novelsAdapterProvider);
  }

  @Override
  public void injectMembers(NovelsActivity instance) {
    // get() runs on every injectMembers call; whether that yields a shared or a new instance
    // depends on how the Provider is bound.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  public static void injectNovelsViewModel(NovelsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  // Public and static, so a caller can set the adapter without building an injector.
  public static void injectNovelsAdapter(NovelsActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
