/*
 * Builds GetAccountSettingsExecutionModeRestrictionsUseCaseImpl around an
 * ExecutionModeCurrenciesRepository. The factory keeps a provider for the repository. Each get()
 * resolves it and hands it to newInstance, which calls the constructor. With no scope recorded,
 * each call yields a separate use case.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases;

import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountSettingsExecutionModeRestrictionsUseCaseImpl_Factory implements Factory<GetAccountSettingsExecutionModeRestrictionsUseCaseImpl> {
  /**
   * The same repository type also feeds
   * GetExecutionModeCreateAccountRestrictionsUseCaseImpl_Factory. Whether both use cases share one
   * instance is decided by the repository's binding, not here.
   */
  public final Provider<ExecutionModeCurrenciesRepository> repositoryProvider;

  public GetAccountSettingsExecutionModeRestrictionsUseCaseImpl_Factory(
      Provider<ExecutionModeCurrenciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountSettingsExecutionModeRestrictionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountSettingsExecutionModeRestrictionsUseCaseImpl_Factory create(
      Provider<ExecutionModeCurrenciesRepository> repositoryProvider) {
    return new GetAccountSettingsExecutionModeRestrictionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAccountSettingsExecutionModeRestrictionsUseCaseImpl newInstance(
      ExecutionModeCurrenciesRepository repository) {
    // Static entry for building the use case from a repository already in hand, without the
    // provider.
    return new GetAccountSettingsExecutionModeRestrictionsUseCaseImpl(repository);
  }
}
