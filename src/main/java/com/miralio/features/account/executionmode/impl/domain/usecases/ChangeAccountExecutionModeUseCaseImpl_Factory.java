/*
 * Creates ChangeAccountExecutionModeUseCaseImpl from two dependencies: a
 * ChangeAccountExecutionModeRepository and a ClearInstrumentsCacheUseCase. The factory stores a
 * provider for each. get() resolves both and passes them to newInstance, which calls the
 * constructor in that argument order. No scope is recorded, so every get() returns a new use case.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases;

import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountExecutionModeUseCaseImpl_Factory implements Factory<ChangeAccountExecutionModeUseCaseImpl> {
  public final Provider<ChangeAccountExecutionModeRepository> repositoryProvider;

  /**
   * This field is typed as the ClearInstrumentsCacheUseCase interface, so whichever implementation
   * the graph binds to that type is injected.
   */
  public final Provider<ClearInstrumentsCacheUseCase> clearCacheUseCaseProvider;

  public ChangeAccountExecutionModeUseCaseImpl_Factory(
      Provider<ChangeAccountExecutionModeRepository> repositoryProvider,
      Provider<ClearInstrumentsCacheUseCase> clearCacheUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
  }

  @Override
  public ChangeAccountExecutionModeUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before the cache use
    // case. If either provider throws, the constructor never runs.
    return newInstance(repositoryProvider.get(), clearCacheUseCaseProvider.get());
  }

  public static ChangeAccountExecutionModeUseCaseImpl_Factory create(
      Provider<ChangeAccountExecutionModeRepository> repositoryProvider,
      Provider<ClearInstrumentsCacheUseCase> clearCacheUseCaseProvider) {
    return new ChangeAccountExecutionModeUseCaseImpl_Factory(repositoryProvider, clearCacheUseCaseProvider);
  }

  public static ChangeAccountExecutionModeUseCaseImpl newInstance(
      ChangeAccountExecutionModeRepository repository, ClearInstrumentsCacheUseCase clearCacheUseCase) {
    // Static entry for callers that already hold both dependencies, bypassing the providers.
    return new ChangeAccountExecutionModeUseCaseImpl(repository, clearCacheUseCase);
  }
}
