/*
 * Builds IndicatorsMenuViewModel instances from six providers: symbol, layer repository, show
 * context, analytics, terminal config and coroutine dispatchers. get() reads each provider once,
 * in constructor-parameter order, and forwards the values to newInstance, which calls the view
 * model constructor. The static create and newInstance let component code build either the factory
 * or the view model itself without this class's constructor.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class IndicatorsMenuViewModel_Factory implements Factory<IndicatorsMenuViewModel> {
  // This is an unqualified String, because the qualifier metadata on this class is empty. Any
  // other unqualified String binding in the same graph would clash with it.
  public final Provider<String> symbolProvider;

  public final Provider<LayerRepository> repositoryProvider;

  public final Provider<IndicatorsShowContext> contextProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public IndicatorsMenuViewModel_Factory(Provider<String> symbolProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<IndicatorsShowContext> contextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<TerminalConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.symbolProvider = symbolProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public IndicatorsMenuViewModel get() {
    // All six providers are read on every call, so each view model gets new dependency values
    // unless a provider is scoped.
    return newInstance(symbolProvider.get(), repositoryProvider.get(), contextProvider.get(), analyticsProvider.get(), configProvider.get(), dispatchersProvider.get());
  }

  public static IndicatorsMenuViewModel_Factory create(Provider<String> symbolProvider,
      Provider<LayerRepository> repositoryProvider,
      Provider<IndicatorsShowContext> contextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<TerminalConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new IndicatorsMenuViewModel_Factory(symbolProvider, repositoryProvider, contextProvider, analyticsProvider, configProvider, dispatchersProvider);
  }

  // Calls the constructor directly without null checks, so any null argument reaches the view
  // model unchanged.
  public static IndicatorsMenuViewModel newInstance(String symbol, LayerRepository repository,
      IndicatorsShowContext showContext, AppAnalytics analytics, TerminalConfig config,
      CoroutineDispatchers dispatchers) {
    return new IndicatorsMenuViewModel(symbol, repository, showContext, analytics, config, dispatchers);
  }
}
