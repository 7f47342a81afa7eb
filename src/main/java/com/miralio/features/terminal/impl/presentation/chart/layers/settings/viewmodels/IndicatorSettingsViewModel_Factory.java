/*
 * Builds an IndicatorSettingsViewModel from seven dependencies supplied through javax.inject
 * providers. The constructor or create stores the providers once. Each get call then asks every
 * provider for a value and passes the results, in a fixed order, to newInstance, which runs the
 * view model constructor. Nothing is cached here, so each get yields a new view model.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IndicatorSettingsViewModel_Factory implements Factory<IndicatorSettingsViewModel> {
  // The three String providers are told apart only by position; the Named qualifier recorded above
  // is how the graph chooses which string binding feeds each one.
  public final Provider<String> symbolProvider;

  public final Provider<String> timeframeProvider;

  public final Provider<String> titleProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> showContextProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Arguments must arrive in the same order as the fields; swapping symbol and timeframe still
  // compiles, since both are Provider of String, but would hand the view model the wrong values.
  public IndicatorSettingsViewModel_Factory(Provider<String> symbolProvider,
      Provider<String> timeframeProvider, Provider<String> titleProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> showContextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.symbolProvider = symbolProvider;
    this.timeframeProvider = timeframeProvider;
    this.titleProvider = titleProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.showContextProvider = showContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public IndicatorSettingsViewModel get() {
    // Providers are called left to right in constructor order, so a provider with side effects
    // runs in that order on every call.
    return newInstance(symbolProvider.get(), timeframeProvider.get(), titleProvider.get(), layerRepositoryProvider.get(), showContextProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  public static IndicatorSettingsViewModel_Factory create(Provider<String> symbolProvider,
      Provider<String> timeframeProvider, Provider<String> titleProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> showContextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new IndicatorSettingsViewModel_Factory(symbolProvider, timeframeProvider, titleProvider, layerRepositoryProvider, showContextProvider, analyticsProvider, dispatchersProvider);
  }

  // Builds the view model from already resolved values without touching any provider.
  public static IndicatorSettingsViewModel newInstance(String symbol, String timeframe,
      String title, LayerRepository layerRepository, IndicatorsShowContext showContext,
      AppAnalytics analytics, CoroutineDispatchers dispatchers) {
    return new IndicatorSettingsViewModel(symbol, timeframe, title, layerRepository, showContext, analytics, dispatchers);
  }
}
