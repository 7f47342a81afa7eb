/*
 * Creates TabTradeViewModel objects from five providers. get() takes one value from each provider
 * and passes them to newInstance, which calls the view-model constructor, so every get() yields a
 * new view model. The constructor and create only keep the providers.
 */
package com.miralio.android.pa.presentation.instruments;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, which matches get() building a fresh
 * instance with no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabTradeViewModel_Factory implements Factory<TabTradeViewModel> {
  public final Provider<WatchListSettingsFlow> watchListSettingsFlowProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public TabTradeViewModel_Factory(Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Terminal> terminalProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.watchListSettingsFlowProvider = watchListSettingsFlowProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.terminalProvider = terminalProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public TabTradeViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. A change to
    // TabTradeViewModel's constructor has to be made here and in newInstance together.
    return newInstance(watchListSettingsFlowProvider.get(), coroutineDispatchersProvider.get(), terminalProvider.get(), accountsListFlowBusProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Forwards the five providers unchanged; nothing is resolved until get() is called.
   */
  public static TabTradeViewModel_Factory create(
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Terminal> terminalProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new TabTradeViewModel_Factory(watchListSettingsFlowProvider, coroutineDispatchersProvider, terminalProvider, accountsListFlowBusProvider, configRepositoryProvider);
  }

  /**
   * Builds a view model straight from ready values without touching any provider, which is the
   * path get() ends in.
   */
  public static TabTradeViewModel newInstance(WatchListSettingsFlow watchListSettingsFlow,
      CoroutineDispatchers coroutineDispatchers, Terminal terminal,
      AccountsListFlowBus accountsListFlowBus, ConfigRepository configRepository) {
    return new TabTradeViewModel(watchListSettingsFlow, coroutineDispatchers, terminal, accountsListFlowBus, configRepository);
  }
}
