/*
 * Supplies PerformanceSelectAccountViewModel, feeding it CoroutineDispatchers and a
 * GetAccountsUseCase from two stored providers. Building the factory resolves neither dependency;
 * both are fetched on each get(). create mirrors the constructor, and newInstance accepts
 * already-resolved values.
 */
package com.miralio.performance.presentation.account.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.performance.domain.usecases.GetAccountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PerformanceSelectAccountViewModel_Factory implements Factory<PerformanceSelectAccountViewModel> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  public PerformanceSelectAccountViewModel_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
  }

  @Override
  public PerformanceSelectAccountViewModel get() {
    // Dispatchers are fetched before the use case, matching the view model constructor's parameter
    // order. A new view model results from every call.
    return newInstance(coroutineDispatchersProvider.get(), getAccountsUseCaseProvider.get());
  }

  public static PerformanceSelectAccountViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    // Same result as calling the public constructor with the two providers.
    return new PerformanceSelectAccountViewModel_Factory(coroutineDispatchersProvider, getAccountsUseCaseProvider);
  }

  /**
   * Bypasses both providers; the caller must supply non-provider instances in the same order as
   * get() uses.
   */
  public static PerformanceSelectAccountViewModel newInstance(
      CoroutineDispatchers coroutineDispatchers, GetAccountsUseCase getAccountsUseCase) {
    return new PerformanceSelectAccountViewModel(coroutineDispatchers, getAccountsUseCase);
  }
}
