/*
 * Builds TabTradeViewModel instances for Dagger by pulling five dependencies from stored Provider
 * objects and passing them to the view model's constructor. create wraps the given providers in a
 * new factory. get resolves each provider when it is called and hands the results to newInstance.
 * newInstance is the only place that calls the constructor, so a caller that already holds the
 * five objects can build a view model without any providers.
 */
package com.miralio.feature.tabs.trade.impl.presentation.viewmodel;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabTradeViewModel_Factory implements Factory<TabTradeViewModel> {
  // Providers are stored rather than resolved values, so every get() asks them again. Whether that
  // yields a shared or a new object depends on how each Provider is bound.
  public final Provider<WatchListSettingsFlow> watchListSettingsFlowProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public TabTradeViewModel_Factory(Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.watchListSettingsFlowProvider = watchListSettingsFlowProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public TabTradeViewModel get() {
    // Providers are read in constructor-parameter order. Each call builds a new TabTradeViewModel,
    // because this factory keeps no cached instance.
    return newInstance(watchListSettingsFlowProvider.get(), coroutineDispatchersProvider.get(), terminalConnectionProvider.get(), accountsListFlowBusProvider.get(), configRepositoryProvider.get());
  }

  public static TabTradeViewModel_Factory create(
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new TabTradeViewModel_Factory(watchListSettingsFlowProvider, coroutineDispatchersProvider, terminalConnectionProvider, accountsListFlowBusProvider, configRepositoryProvider);
  }

  // Argument order must match the TabTradeViewModel constructor. Adding or reordering a
  // constructor parameter means changing this method, get(), create and the constructor of this
  // factory together.
  public static TabTradeViewModel newInstance(WatchListSettingsFlow watchListSettingsFlow,
      CoroutineDispatchers coroutineDispatchers, TerminalConnection terminalConnection,
      AccountsListFlowBus accountsListFlowBus, ConfigRepository configRepository) {
    return new TabTradeViewModel(watchListSettingsFlow, coroutineDispatchers, terminalConnection, accountsListFlowBus, configRepository);
  }
}
