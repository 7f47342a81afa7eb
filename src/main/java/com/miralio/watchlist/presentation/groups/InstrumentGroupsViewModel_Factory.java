/*
 * Builds InstrumentGroupsViewModel from ten dependencies. These include coroutine dispatchers, the
 * fragment's Attrs, the terminal connection, watch-list settings, a category filter, three
 * repositories, the watch-list config and the instrument tab context. create() stores one Provider
 * per dependency. get() resolves all ten in constructor order on each call and passes them to
 * newInstance. newInstance is the only place that calls the constructor.
 */
package com.miralio.watchlist.presentation.groups;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.instrument.InstrumentRepository;
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.watchlist.WatchListConfig;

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
    "cast"
})
public final class InstrumentGroupsViewModel_Factory implements Factory<InstrumentGroupsViewModel> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // This is the same Attrs type that the fragment's members injector writes into the fragment, so
  // the fragment and its view model read it from a binding of one type.
  public final Provider<InstrumentGroupsFragment.Attrs> attrsProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<WatchListSettingsFlow> watchListSettingsFlowProvider;

  public final Provider<CategoryFilter> categoryFilterProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<InstrumentRepository> instrumentRepositoryProvider;

  public final Provider<OpportunityRepository> opportunityRepositoryProvider;

  public final Provider<WatchListConfig> watchListConfigProvider;

  // Typed to the concrete InstrumentTabContextImpl rather than an interface. That class's factory
  // carries ProfileScope metadata, so a graph that honours it gives every view model built within
  // one profile scope the same context object.
  public final Provider<InstrumentTabContextImpl> instrumentTabContextProvider;

  public InstrumentGroupsViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InstrumentRepository> instrumentRepositoryProvider,
      Provider<OpportunityRepository> opportunityRepositoryProvider,
      Provider<WatchListConfig> watchListConfigProvider,
      Provider<InstrumentTabContextImpl> instrumentTabContextProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.attrsProvider = attrsProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.watchListSettingsFlowProvider = watchListSettingsFlowProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.opportunityRepositoryProvider = opportunityRepositoryProvider;
    this.watchListConfigProvider = watchListConfigProvider;
    this.instrumentTabContextProvider = instrumentTabContextProvider;
  }

  @Override
  public InstrumentGroupsViewModel get() {
    // Every Provider is resolved again on each call, so requesting the view model twice yields two
    // view models. Their dependencies are shared only where their bindings are scoped. The
    // argument order must match the constructor parameter by parameter.
    return newInstance(coroutineDispatchersProvider.get(), attrsProvider.get(), terminalConnectionProvider.get(), watchListSettingsFlowProvider.get(), categoryFilterProvider.get(), configRepositoryProvider.get(), instrumentRepositoryProvider.get(), opportunityRepositoryProvider.get(), watchListConfigProvider.get(), instrumentTabContextProvider.get());
  }

  public static InstrumentGroupsViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InstrumentRepository> instrumentRepositoryProvider,
      Provider<OpportunityRepository> opportunityRepositoryProvider,
      Provider<WatchListConfig> watchListConfigProvider,
      Provider<InstrumentTabContextImpl> instrumentTabContextProvider) {
    return new InstrumentGroupsViewModel_Factory(coroutineDispatchersProvider, attrsProvider, terminalConnectionProvider, watchListSettingsFlowProvider, categoryFilterProvider, configRepositoryProvider, instrumentRepositoryProvider, opportunityRepositoryProvider, watchListConfigProvider, instrumentTabContextProvider);
  }

  // Changing the view model constructor means updating this signature, the stored Providers,
  // create() and get() together, or the arguments no longer line up.
  public static InstrumentGroupsViewModel newInstance(
      CoroutineDispatchers coroutineDispatchers, InstrumentGroupsFragment.Attrs attrs,
      TerminalConnection terminalConnection, WatchListSettingsFlow watchListSettingsFlow,
      CategoryFilter categoryFilter, ConfigRepository configRepository,
      InstrumentRepository instrumentRepository, OpportunityRepository opportunityRepository,
      WatchListConfig watchListConfig, InstrumentTabContextImpl instrumentTabContext) {
    return new InstrumentGroupsViewModel(coroutineDispatchers, attrs, terminalConnection, watchListSettingsFlow, categoryFilter, configRepository, instrumentRepository, opportunityRepository, watchListConfig, instrumentTabContext);
  }
}
