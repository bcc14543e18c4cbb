/*
 * Builds NovelsViewModel instances for Dagger from a Provider of NovelsRepository.
 */
package com.ralritia.ui.viewmodel;

import com.ralritia.data.repository.NovelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovelsViewModel_Factory implements Factory<NovelsViewModel> {
  private final Provider<NovelsRepository> repositoryProvider;

  public NovelsViewModel_Factory(Provider<NovelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NovelsViewModel get() {
    // Each get() fetches a repository from the provider and constructs a new view model. Whether
    // the repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static NovelsViewModel_Factory create(Provider<NovelsRepository> repositoryProvider) {
    return new NovelsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a supplied repository without the provider. get() also delegates
   * here.
   */
  public static NovelsViewModel newInstance(NovelsRepository repository) {
    return new NovelsViewModel(repository);
  }
}
