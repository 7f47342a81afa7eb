/*
 * Builds a PerformanceDividendsViewModel for Dagger from five providers. The constructor or create
 * only stores the providers. Each get call reads one value from every provider and passes the
 * values to newInstance, which calls the view model constructor. Dependencies are therefore
 * resolved only when a view model is built, once per view model.
 */
package com.miralio.performance.presentation.dividends.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.performance.domain.repositories.PerformanceDividendsRepository;
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCase;
import com.miralio.performance.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactory;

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
public final class PerformanceDividendsViewModel_Factory implements Factory<PerformanceDividendsViewModel> {
  // The providers are read inside get in this field order, which is also the parameter order of
  // newInstance and of the view model constructor.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetPreferredDividendsAccountUseCase> preferredDividendsAccountUseCaseProvider;

  public final Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider;

  public final Provider<PerformanceDividendsRepository> repositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public PerformanceDividendsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPreferredDividendsAccountUseCase> preferredDividendsAccountUseCaseProvider,
      Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.preferredDividendsAccountUseCaseProvider = preferredDividendsAccountUseCaseProvider;
    this.instrumentFactoryProvider = instrumentFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PerformanceDividendsViewModel get() {
    // Each call creates a new view model. Whether the five dependencies are fresh or shared
    // depends on how each provider is bound, not on this class. A null provider field fails here
    // with a NullPointerException, not at construction.
    return newInstance(dispatchersProvider.get(), preferredDividendsAccountUseCaseProvider.get(), instrumentFactoryProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static PerformanceDividendsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPreferredDividendsAccountUseCase> preferredDividendsAccountUseCaseProvider,
      Provider<PerformanceDividendInstrumentFactory> instrumentFactoryProvider,
      Provider<PerformanceDividendsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Same as calling the constructor; no provider is read yet.
    return new PerformanceDividendsViewModel_Factory(dispatchersProvider, preferredDividendsAccountUseCaseProvider, instrumentFactoryProvider, repositoryProvider, analyticsProvider);
  }

  public static PerformanceDividendsViewModel newInstance(CoroutineDispatchers dispatchers,
      GetPreferredDividendsAccountUseCase preferredDividendsAccountUseCase,
      PerformanceDividendInstrumentFactory instrumentFactory,
      PerformanceDividendsRepository repository, AppAnalytics analytics) {
    // The arguments go straight to the constructor in the same order. Callers can therefore build
    // the view model from ready-made objects without any providers.
    return new PerformanceDividendsViewModel(dispatchers, preferredDividendsAccountUseCase, instrumentFactory, repository, analytics);
  }
}
