/*
 * Builds TabAnalyticsViewModel instances from four providers: dispatchers, list analytics context,
 * config repository and terminal connection. create wraps the providers once. get pulls one value
 * from each provider at call time and hands them, in constructor order, to newInstance, which is
 * the only place the constructor is called. Every call to get builds a new view model. Whether its
 * dependencies are shared between view models depends on how each provider is scoped.
 */
package com.miralio.signals.presentation.list;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.signals.api.ListAnalyticsContext;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabAnalyticsViewModel_Factory implements Factory<TabAnalyticsViewModel> {
  /**
   * Supplies the coroutine dispatchers, the first constructor argument; it is read only inside
   * get, never in the constructor.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ListAnalyticsContext> analyticsContextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public TabAnalyticsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TerminalConnection> connectionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.connectionProvider = connectionProvider;
  }

  /**
   * Each call fetches all four dependencies anew and returns a distinct view model. If any
   * provider throws, no view model is built.
   */
  @Override
  public TabAnalyticsViewModel get() {
    // Arguments are matched by position, so adding or reordering a dependency means changing the
    // fields, this call and newInstance together.
    return newInstance(dispatchersProvider.get(), analyticsContextProvider.get(), configRepositoryProvider.get(), connectionProvider.get());
  }

  public static TabAnalyticsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TerminalConnection> connectionProvider) {
    return new TabAnalyticsViewModel_Factory(dispatchersProvider, analyticsContextProvider, configRepositoryProvider, connectionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, with no
   * providers involved; the parameter order mirrors the view model's constructor exactly.
   */
  public static TabAnalyticsViewModel newInstance(CoroutineDispatchers dispatchers,
      ListAnalyticsContext analyticsContext, ConfigRepository configRepository,
      TerminalConnection connection) {
    return new TabAnalyticsViewModel(dispatchers, analyticsContext, configRepository, connection);
  }
}
