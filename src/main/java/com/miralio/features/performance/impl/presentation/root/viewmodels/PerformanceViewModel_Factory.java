/*
 * Produces PerformanceViewModel objects from six Providers stored at construction. Each get()
 * reads all six in declaration order and passes the values to newInstance, which calls the view
 * model constructor and so returns a new object every time. create is a static alias for the
 * constructor, and newInstance accepts ready values for callers that have no Providers. The
 * dividends repository type is the same one the dividends view model factory asks for, so both
 * view models can receive the same repository if the graph binds it that way.
 */
package com.miralio.features.performance.impl.presentation.root.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig;
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository;
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  /**
   * The fields keep the Providers themselves, not their values, so each get() call fetches its
   * dependencies again.
   */
  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  public final Provider<PerformanceConfig> configProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Requests the same PerformanceDividendsRepository type as repositoryProvider in
   * PerformanceDividendsViewModel_Factory. Whether the two view models get one object depends on
   * the scope of that binding.
   */
  public final Provider<PerformanceDividendsRepository> dividendsRepositoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public PerformanceViewModel_Factory(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PerformanceDividendsRepository> dividendsRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dividendsRepositoryProvider = dividendsRepositoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // All six Providers are read on every call. If any of them throws, construction stops and no
    // view model is returned.
    return newInstance(getPerformanceAccountsUseCaseProvider.get(), configProvider.get(), dispatchersProvider.get(), experimentManagerProvider.get(), dividendsRepositoryProvider.get(), hideBalanceContextProvider.get());
  }

  public static PerformanceViewModel_Factory create(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PerformanceDividendsRepository> dividendsRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new PerformanceViewModel_Factory(getPerformanceAccountsUseCaseProvider, configProvider, dispatchersProvider, experimentManagerProvider, dividendsRepositoryProvider, hideBalanceContextProvider);
  }

  /**
   * The parameter order must match the PerformanceViewModel constructor, and get() passes its
   * arguments in this same order.
   */
  public static PerformanceViewModel newInstance(
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase, PerformanceConfig config,
      CoroutineDispatchers dispatchers, ExperimentManager experimentManager,
      PerformanceDividendsRepository dividendsRepository, HideBalanceContext hideBalanceContext) {
    return new PerformanceViewModel(getPerformanceAccountsUseCase, config, dispatchers, experimentManager, dividendsRepository, hideBalanceContext);
  }
}
