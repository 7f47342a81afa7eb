/*
 * Builds IndicatorsMenuViewModel objects for Dagger from six dependencies: a String, the layer
 * repository, an IndicatorsShowContext, app analytics, the terminal config and coroutine
 * dispatchers. create() and the constructor only store the providers. get() resolves them and
 * passes the values in constructor order to newInstance, which builds a new view model on every
 * call.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.menu;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.presentation.context.IndicatorsShowContext;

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
public final class IndicatorsMenuViewModel_Factory implements Factory<IndicatorsMenuViewModel> {
  // No qualifier is attached to this String provider, so the value depends entirely on which
  // String binding the component passes in.
  public final Provider<String> stringProvider;

  public final Provider<LayerRepository> repositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public IndicatorsMenuViewModel_Factory(Provider<String> stringProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<TerminalConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.stringProvider = stringProvider;
    this.repositoryProvider = repositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Arguments are resolved in field order, string first and dispatchers last. A provider that
  // throws stops the call before the view model is built.
  @Override
  public IndicatorsMenuViewModel get() {
    return newInstance(stringProvider.get(), repositoryProvider.get(), indicatorsShowContextProvider.get(), appAnalyticsProvider.get(), configProvider.get(), dispatchersProvider.get());
  }

  public static IndicatorsMenuViewModel_Factory create(Provider<String> stringProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<TerminalConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new IndicatorsMenuViewModel_Factory(stringProvider, repositoryProvider, indicatorsShowContextProvider, appAnalyticsProvider, configProvider, dispatchersProvider);
  }

  // The parameter order mirrors the IndicatorsMenuViewModel constructor. Changing that constructor
  // requires matching edits here, in get(), in create() and in the provider fields.
  public static IndicatorsMenuViewModel newInstance(String string, LayerRepository repository,
      IndicatorsShowContext indicatorsShowContext, AppAnalytics appAnalytics,
      TerminalConfig config, CoroutineDispatchers dispatchers) {
    return new IndicatorsMenuViewModel(string, repository, indicatorsShowContext, appAnalytics, config, dispatchers);
  }
}
