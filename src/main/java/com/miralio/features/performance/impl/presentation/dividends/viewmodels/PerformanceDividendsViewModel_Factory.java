/*
 * Builds PerformanceDividendsViewModel objects for a Dagger graph. The constructor stores five
 * javax.inject Providers. Each get() call reads one value from every Provider and passes them, in
 * a fixed order, to newInstance, which calls the view model constructor. Because newInstance uses
 * new, every get() returns a separate view model. create wraps the same Providers in a new
 * factory, and newInstance can also be called directly with values that are already resolved.
 */
package com.miralio.features.performance.impl.presentation.dividends.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository;
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCase;
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceDividendsViewModel_Factory implements Factory<PerformanceDividendsViewModel> {
  /**
   * Each Provider is stored as given and read only inside get(), so a value is fetched when a view
   * model is built, not when this factory is built.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetPreferredDividendsAccountUseCase> getPreferredDividendsAccountUseCaseProvider;

  public final Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider;

  public final Provider<PerformanceDividendsRepository> repositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public PerformanceDividendsViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPreferredDividendsAccountUseCase> getPreferredDividendsAccountUseCaseProvider,
      Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getPreferredDividendsAccountUseCaseProvider = getPreferredDividendsAccountUseCaseProvider;
    this.instrumentFactoryProvider = instrumentFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PerformanceDividendsViewModel get() {
    // The Providers are read in constructor-parameter order. Whether a dependency is shared or
    // fresh depends on how its Provider is bound, not on this factory. If any Provider throws, no
    // view model is returned.
    return newInstance(dispatchersProvider.get(), getPreferredDividendsAccountUseCaseProvider.get(), instrumentFactoryProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same five Providers.
   */
  public static PerformanceDividendsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPreferredDividendsAccountUseCase> getPreferredDividendsAccountUseCaseProvider,
      Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PerformanceDividendsViewModel_Factory(dispatchersProvider, getPreferredDividendsAccountUseCaseProvider, instrumentFactoryProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Takes resolved values instead of Providers, so a view model can be built without a graph.
   * Because get() delegates here, a change to the view model constructor only needs this one call
   * updated.
   */
  public static PerformanceDividendsViewModel newInstance(CoroutineDispatchers dispatchers,
      GetPreferredDividendsAccountUseCase getPreferredDividendsAccountUseCase,
      PerformanceDividendInstrumentFactory instrumentFactory,
      PerformanceDividendsRepository repository, AppAnalytics analytics) {
    return new PerformanceDividendsViewModel(dispatchers, getPreferredDividendsAccountUseCase, instrumentFactory, repository, analytics);
  }
}
