/*
 * Creates PerformanceViewModel instances for Dagger from five providers: accounts use case,
 * config, dispatchers, experiment manager and dividends repository. The constructor or create only
 * stores the providers. get reads each one and passes the values to newInstance, which calls the
 * view model constructor with the same parameter order.
 */
package com.miralio.performance.presentation.root.viewmodels;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.performance.domain.configs.PerformanceConfig;
import com.miralio.performance.domain.repositories.PerformanceDividendsRepository;
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  // The field order here mirrors the argument order in get and newInstance. The repository type is
  // the same PerformanceDividendsRepository that the dividends view model factory receives.
  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  public final Provider<PerformanceConfig> configProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Supplies the ExperimentManager handed to the view model; this factory does nothing else with
  // it.
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<PerformanceDividendsRepository> repositoryProvider;

  public PerformanceViewModel_Factory(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider) {
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // The providers are read left to right, one call each, every time get runs, so each call
    // yields a new view model. If one provider throws, the later ones are not read.
    return newInstance(getPerformanceAccountsUseCaseProvider.get(), configProvider.get(), dispatchersProvider.get(), experimentManagerProvider.get(), repositoryProvider.get());
  }

  public static PerformanceViewModel_Factory create(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider) {
    // Static equivalent of the constructor; it reads no provider.
    return new PerformanceViewModel_Factory(getPerformanceAccountsUseCaseProvider, configProvider, dispatchersProvider, experimentManagerProvider, repositoryProvider);
  }

  public static PerformanceViewModel newInstance(
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase, PerformanceConfig config,
      CoroutineDispatchers dispatchers, ExperimentManager experimentManager,
      PerformanceDividendsRepository repository) {
    // Lets callers build the view model from plain objects without any providers.
    return new PerformanceViewModel(getPerformanceAccountsUseCase, config, dispatchers, experimentManager, repository);
  }
}
