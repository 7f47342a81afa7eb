/*
 * Creates ChartSettingsViewModel instances from three providers. get() reads the string, the chart
 * settings factory and the coroutine dispatchers, one call each. It passes them to newInstance,
 * which invokes the constructor.
 */
package com.miralio.terminal.presentation.chart.settings;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the string binding carries no qualifier and no scope is
 * applied; every get() therefore builds a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsViewModel_Factory implements Factory<ChartSettingsViewModel> {
  public final Provider<String> stringProvider;

  public final Provider<ChartSettingsFactory> chartSettingsFactoryProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ChartSettingsViewModel_Factory(Provider<String> stringProvider,
      Provider<ChartSettingsFactory> chartSettingsFactoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.stringProvider = stringProvider;
    this.chartSettingsFactoryProvider = chartSettingsFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Only stores the providers; nothing is read until get().
   */
  public static ChartSettingsViewModel_Factory create(Provider<String> stringProvider,
      Provider<ChartSettingsFactory> chartSettingsFactoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ChartSettingsViewModel_Factory(stringProvider, chartSettingsFactoryProvider, coroutineDispatchersProvider);
  }

  public static ChartSettingsViewModel newInstance(String string,
      ChartSettingsFactory chartSettingsFactory, CoroutineDispatchers coroutineDispatchers) {
    return new ChartSettingsViewModel(string, chartSettingsFactory, coroutineDispatchers);
  }

  @Override
  public ChartSettingsViewModel get() {
    // Arguments go in the constructor's parameter order. The single String is unqualified, so it
    // is whatever the graph binds for a plain String.
    return newInstance(stringProvider.get(), chartSettingsFactoryProvider.get(), coroutineDispatchersProvider.get());
  }
}
