/*
 * Creates InstrumentsViewModel from four dependencies. get() resolves each provider once per call
 * and passes the values to the constructor in this order: settings flow, dispatchers, terminal
 * connection, config repository. The empty ScopeMetadata marks the binding as unscoped, and
 * nothing here caches, so two get() calls yield two view models.
 */
package com.miralio.watchlist.presentation.instruments;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsViewModel_Factory implements Factory<InstrumentsViewModel> {
  /**
   * The same type that InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory supplies.
   */
  public final Provider<WatchListSettingsFlow> flowProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<ConfigRepository> repositoryProvider;

  public InstrumentsViewModel_Factory(Provider<WatchListSettingsFlow> flowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.flowProvider = flowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.connectionProvider = connectionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstrumentsViewModel get() {
    // Providers are read in parameter order; if any one throws, no view model is built.
    return newInstance(flowProvider.get(), dispatchersProvider.get(), connectionProvider.get(), repositoryProvider.get());
  }

  /**
   * create only stores the providers; none of them is read until get().
   */
  public static InstrumentsViewModel_Factory create(
      Provider<WatchListSettingsFlow> flowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new InstrumentsViewModel_Factory(flowProvider, dispatchersProvider, connectionProvider, repositoryProvider);
  }

  /**
   * Direct constructor call, usable when all four values are already at hand.
   */
  public static InstrumentsViewModel newInstance(WatchListSettingsFlow flow,
      CoroutineDispatchers dispatchers, TerminalConnection connection,
      ConfigRepository repository) {
    return new InstrumentsViewModel(flow, dispatchers, connection, repository);
  }
}
