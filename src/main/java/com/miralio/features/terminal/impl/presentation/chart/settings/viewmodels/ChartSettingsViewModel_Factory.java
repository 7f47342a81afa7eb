/*
 * Builds ChartSettingsViewModel instances from four injected providers. The constructor or the
 * static create method stores the providers. Each get() call then asks every provider for a value
 * and passes the four values to newInstance, which calls the view model constructor. Nothing is
 * resolved when the factory is built, only when get() runs.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsViewModel_Factory implements Factory<ChartSettingsViewModel> {
  /**
   * This is the only plain-typed dependency, and its String becomes the first constructor
   * argument. It must therefore stay first in get() and in newInstance.
   */
  public final Provider<String> settingsKeyProvider;

  public final Provider<ChartSettingsFactory> settingsFactoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public ChartSettingsViewModel_Factory(Provider<String> settingsKeyProvider,
      Provider<ChartSettingsFactory> settingsFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.settingsKeyProvider = settingsKeyProvider;
    this.settingsFactoryProvider = settingsFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChartSettingsViewModel get() {
    // The providers are called in argument order. If one of them throws, the later ones are not
    // called and no view model is built.
    return newInstance(settingsKeyProvider.get(), settingsFactoryProvider.get(), hideBalanceContextProvider.get(), dispatchersProvider.get());
  }

  public static ChartSettingsViewModel_Factory create(Provider<String> settingsKeyProvider,
      Provider<ChartSettingsFactory> settingsFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ChartSettingsViewModel_Factory(settingsKeyProvider, settingsFactoryProvider, hideBalanceContextProvider, dispatchersProvider);
  }

  /**
   * Lets code that already holds the four values build a view model without going through
   * providers.
   */
  public static ChartSettingsViewModel newInstance(String settingsKey,
      ChartSettingsFactory settingsFactory, HideBalanceContext hideBalanceContext,
      CoroutineDispatchers dispatchers) {
    return new ChartSettingsViewModel(settingsKey, settingsFactory, hideBalanceContext, dispatchers);
  }
}
