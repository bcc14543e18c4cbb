/*
 * Builds RequestViewModel instances for Dagger from a Provider of RequestRepository.
 */
package com.ralritia.ui.viewmodel;

import com.ralritia.data.repository.RequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestViewModel_Factory implements Factory<RequestViewModel> {
  private final Provider<RequestRepository> repositoryProvider;

  public RequestViewModel_Factory(Provider<RequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestViewModel get() {
    // Fetches a repository from the provider on every call, so each get() yields a new view model.
    // Whether the repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestViewModel_Factory create(Provider<RequestRepository> repositoryProvider) {
    return new RequestViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a supplied repository without the provider. get() also goes through
   * here.
   */
  public static RequestViewModel newInstance(RequestRepository repository) {
    return new RequestViewModel(repository);
  }
}
