/*
 * Builds EpisodesViewModel instances for Dagger from a Provider of EpisodesRepository.
 */
package com.ralritia.ui.viewmodel;

import com.ralritia.data.repository.EpisodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<EpisodesRepository> repositoryProvider;

  public EpisodesViewModel_Factory(Provider<EpisodesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // Asks the provider for a repository on every call, so each get() builds a new view model.
    // Whether the repository is shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static EpisodesViewModel_Factory create(Provider<EpisodesRepository> repositoryProvider) {
    return new EpisodesViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a given repository without the provider. get() also goes through
   * here.
   */
  public static EpisodesViewModel newInstance(EpisodesRepository repository) {
    return new EpisodesViewModel(repository);
  }
}
