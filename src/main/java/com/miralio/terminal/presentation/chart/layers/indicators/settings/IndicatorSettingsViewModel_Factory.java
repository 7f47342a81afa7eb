/*
 * Builds IndicatorSettingsViewModel instances for Dagger. The factory keeps seven providers. Each
 * get() call reads every provider once, in constructor order, and hands the values to newInstance,
 * which calls the view model constructor directly. newInstance can also be used without any
 * providers when the arguments are already at hand.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.presentation.context.IndicatorsShowContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no scope is applied, so every get() returns a new view model.
 * javax.inject.Named is recorded as the qualifier in use, which is how three bindings of the same
 * String type can be kept apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IndicatorSettingsViewModel_Factory implements Factory<IndicatorSettingsViewModel> {
  public final Provider<String> firstStringProvider;

  public final Provider<String> secondStringProvider;

  public final Provider<String> thirdStringProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public IndicatorSettingsViewModel_Factory(Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.thirdStringProvider = thirdStringProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Only forwards to the constructor; no provider is read until get() is called.
   */
  public static IndicatorSettingsViewModel_Factory create(Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new IndicatorSettingsViewModel_Factory(firstStringProvider, secondStringProvider, thirdStringProvider, layerRepositoryProvider, indicatorsShowContextProvider, appAnalyticsProvider, coroutineDispatchersProvider);
  }

  public static IndicatorSettingsViewModel newInstance(String firstString, String secondString,
      String thirdString, LayerRepository layerRepository,
      IndicatorsShowContext indicatorsShowContext, AppAnalytics appAnalytics,
      CoroutineDispatchers coroutineDispatchers) {
    // Passes the arguments through unchanged and in the order received, so the view model sees
    // exactly what the caller supplied.
    return new IndicatorSettingsViewModel(firstString, secondString, thirdString, layerRepository, indicatorsShowContext, appAnalytics, coroutineDispatchers);
  }

  @Override
  public IndicatorSettingsViewModel get() {
    // The three String providers share one type, so swapping them here or in create would still
    // compile but hand the view model the wrong values. The order must match the constructor's
    // parameter list.
    return newInstance(firstStringProvider.get(), secondStringProvider.get(), thirdStringProvider.get(), layerRepositoryProvider.get(), indicatorsShowContextProvider.get(), appAnalyticsProvider.get(), coroutineDispatchersProvider.get());
  }
}
