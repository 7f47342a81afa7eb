/*
 * Creates LayersViewModel instances from seven dependencies: coroutine dispatchers, the instrument
 * and analytics contexts, the layer and trading-analytics repositories, app analytics and
 * ListenHmrStateUseCase. The constructor or create() stores one Provider per dependency. get()
 * resolves them in parameter order and passes the values to newInstance, which calls the view
 * model's constructor. newInstance also accepts concrete values directly, skipping the providers.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.viewmodels;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.domain.usecases.ListenHmrStateUseCase;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LayersViewModel_Factory implements Factory<LayersViewModel> {
  /**
   * Supplies the CoroutineDispatchers that the view model receives as its first argument.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<AnalyticsContext> analyticsContextProvider;

  public final Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Provides the use case instance itself; the view model receives it as its last argument.
   */
  public final Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider;

  /**
   * Only records the providers; none of them is asked for a value here.
   */
  public LayersViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.tradingAnalyticsRepositoryProvider = tradingAnalyticsRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.listenHmrStateUseCaseProvider = listenHmrStateUseCaseProvider;
  }

  /**
   * Builds a new LayersViewModel on each call and requests all seven values again; any sharing of
   * repositories or contexts between view models comes from the providers' own bindings, not from
   * this class. If one provider throws, the providers after it are not called and no view model is
   * returned.
   */
  @Override
  public LayersViewModel get() {
    return newInstance(dispatchersProvider.get(), instrumentContextProvider.get(), layerRepositoryProvider.get(), analyticsContextProvider.get(), tradingAnalyticsRepositoryProvider.get(), appAnalyticsProvider.get(), listenHmrStateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static LayersViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider) {
    return new LayersViewModel_Factory(dispatchersProvider, instrumentContextProvider, layerRepositoryProvider, analyticsContextProvider, tradingAnalyticsRepositoryProvider, appAnalyticsProvider, listenHmrStateUseCaseProvider);
  }

  /**
   * The parameters map one to one onto the LayersViewModel constructor; a change to that
   * constructor's order needs this list and the call in get() to change together.
   */
  public static LayersViewModel newInstance(CoroutineDispatchers dispatchers,
      InstrumentContext instrumentContext, LayerRepository layerRepository,
      AnalyticsContext analyticsContext,
      TradingAnalyticsRepository tradingAnalyticsRepository, AppAnalytics appAnalytics,
      ListenHmrStateUseCase listenHmrStateUseCase) {
    return new LayersViewModel(dispatchers, instrumentContext, layerRepository, analyticsContext, tradingAnalyticsRepository, appAnalytics, listenHmrStateUseCase);
  }
}
