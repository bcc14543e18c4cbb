/*
 * Builds SeasonsViewModel instances for Dagger from a Provider of SeasonsRepository.
 */
package com.ralritia.ui.viewmodel;

import com.ralritia.data.repository.SeasonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonsViewModel_Factory implements Factory<SeasonsViewModel> {
  private final Provider<SeasonsRepository> repositoryProvider;

  public SeasonsViewModel_Factory(Provider<SeasonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeasonsViewModel get() {
    // Asks the provider for a repository on every call and constructs a new view model. Whether
    // the repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SeasonsViewModel_Factory create(Provider<SeasonsRepository> repositoryProvider) {
    return new SeasonsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a given repository without the provider. get() delegates here.
   */
  public static SeasonsViewModel newInstance(SeasonsRepository repository) {
    return new SeasonsViewModel(repository);
  }
}
