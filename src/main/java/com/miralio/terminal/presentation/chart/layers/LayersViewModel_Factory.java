/*
 * Builds LayersViewModel objects for Dagger from seven dependencies: coroutine dispatchers, the
 * instrument context, the layer repository, an analytics context, the trading analytics
 * repository, app analytics and ListenHmrStateUseCase. create() and the constructor only store
 * providers. get() resolves all seven and passes them to newInstance, which calls the view model
 * constructor, so each get() produces a new view model.
 */
package com.miralio.terminal.presentation.chart.layers;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.domain.usecases.ListenHmrStateUseCase;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayersViewModel_Factory implements Factory<LayersViewModel> {
  // The seven providers follow the order of the LayersViewModel constructor parameters. The same
  // order is repeated in the constructor, create(), get() and newInstance().
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<LayerRepository> repositoryProvider;

  public final Provider<AnalyticsContext> analyticsContextProvider;

  public final Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider;

  public LayersViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.tradingAnalyticsRepositoryProvider = tradingAnalyticsRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.listenHmrStateUseCaseProvider = listenHmrStateUseCaseProvider;
  }

  // Providers are resolved left to right, dispatchers first and listenHmrStateUseCase last. An
  // exception from any one of them stops the call before the view model is constructed.
  @Override
  public LayersViewModel get() {
    return newInstance(dispatchersProvider.get(), instrumentContextProvider.get(), repositoryProvider.get(), analyticsContextProvider.get(), tradingAnalyticsRepositoryProvider.get(), appAnalyticsProvider.get(), listenHmrStateUseCaseProvider.get());
  }

  // Only wraps the providers. None of the dependencies is requested until get() runs.
  public static LayersViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider) {
    return new LayersViewModel_Factory(dispatchersProvider, instrumentContextProvider, repositoryProvider, analyticsContextProvider, tradingAnalyticsRepositoryProvider, appAnalyticsProvider, listenHmrStateUseCaseProvider);
  }

  // Lets a caller that already holds all seven resolved dependencies build the view model without
  // providers. Adding a constructor parameter means changing this signature, the fields, the
  // constructor, create() and get() together.
  public static LayersViewModel newInstance(CoroutineDispatchers dispatchers,
      InstrumentContext instrumentContext, LayerRepository repository,
      AnalyticsContext analyticsContext, TradingAnalyticsRepository tradingAnalyticsRepository,
      AppAnalytics appAnalytics, ListenHmrStateUseCase listenHmrStateUseCase) {
    return new LayersViewModel(dispatchers, instrumentContext, repository, analyticsContext, tradingAnalyticsRepository, appAnalytics, listenHmrStateUseCase);
  }
}
