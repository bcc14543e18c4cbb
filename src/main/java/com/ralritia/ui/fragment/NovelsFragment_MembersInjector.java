/*
 * Sets NovelsFragment's two injected fields from providers. The component builds it with a view
 * model provider and an adapter provider, through either create or the constructor. injectMembers
 * then takes one instance from each provider and assigns it through the static per-field setters.
 * Those setters write the fields directly, so the fields must stay non-private and in this
 * package.
 */
package com.ralritia.ui.fragment;

import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NovelsFragment_MembersInjector implements MembersInjector<NovelsFragment> {
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public NovelsFragment_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<NovelsFragment> create(
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsFragment_MembersInjector(novelsViewModelProvider, novelsAdapterProvider);
  }

  @Override
  public void injectMembers(NovelsFragment instance) {
    // Each call to get decides the instance the fragment receives, so whether it is shared or
    // fresh depends on the providers' scopes.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  // The annotation records the fully qualified field that this setter fills.
  @InjectedFieldSignature("com.ralritia.ui.fragment.NovelsFragment.novelsViewModel")
  public static void injectNovelsViewModel(NovelsFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  @InjectedFieldSignature("com.ralritia.ui.fragment.NovelsFragment.novelsAdapter")
  public static void injectNovelsAdapter(NovelsFragment instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
