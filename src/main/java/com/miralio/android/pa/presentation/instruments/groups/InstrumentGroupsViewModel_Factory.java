/*
 * Builds InstrumentGroupsViewModel instances from eleven providers. The constructor or create
 * stores the providers without calling them. Each get() resolves all eleven in
 * constructor-parameter order and forwards them to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready values, which bypasses the
 * providers entirely.
 */
package com.miralio.android.pa.presentation.instruments.groups;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.instrument.InstrumentRepository;
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.repository.SymbolRepository;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentGroupsViewModel_Factory implements Factory<InstrumentGroupsViewModel> {
  /**
   * The eleven provider fields are final, so they are never reassigned, and only get() reads them.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * InstrumentGroupsFragment_MembersInjector writes this same Attrs type into the fragment. The
   * fragment and the view model get the same object whenever both are wired to one provider that
   * returns a shared instance.
   */
  public final Provider<InstrumentGroupsFragment.Attrs> attrsProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<WatchListSettingsFlow> watchListSettingsFlowProvider;

  public final Provider<CategoryFilter> categoryFilterProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  public final Provider<InstrumentRepository> instrumentRepositoryProvider;

  public final Provider<OpportunityRepository> opportunityRepositoryProvider;

  public final Provider<UserConfig> userConfigProvider;

  /**
   * If this provider wraps InstrumentTabContext_Factory directly, each view model gets its own
   * InstrumentTabContext, because that factory's get() builds a new one on every call.
   */
  public final Provider<InstrumentTabContext> instrumentTabContextProvider;

  public InstrumentGroupsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<Terminal> terminalProvider,
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<InstrumentRepository> instrumentRepositoryProvider,
      Provider<OpportunityRepository> opportunityRepositoryProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.attrsProvider = attrsProvider;
    this.terminalProvider = terminalProvider;
    this.watchListSettingsFlowProvider = watchListSettingsFlowProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.opportunityRepositoryProvider = opportunityRepositoryProvider;
    this.userConfigProvider = userConfigProvider;
    this.instrumentTabContextProvider = instrumentTabContextProvider;
  }

  /**
   * Each call creates a new view model and caches nothing here. Every provider's get() runs again,
   * so repeated calls can also create new dependencies when those providers are unscoped.
   */
  @Override
  public InstrumentGroupsViewModel get() {
    // Arguments are resolved left to right. An exception from one provider stops the later
    // providers from being called, and no view model is built.
    return newInstance(dispatchersProvider.get(), attrsProvider.get(), terminalProvider.get(), watchListSettingsFlowProvider.get(), categoryFilterProvider.get(), configRepositoryProvider.get(), symbolRepositoryProvider.get(), instrumentRepositoryProvider.get(), opportunityRepositoryProvider.get(), userConfigProvider.get(), instrumentTabContextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no validation of the providers.
   */
  public static InstrumentGroupsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<Terminal> terminalProvider,
      Provider<WatchListSettingsFlow> watchListSettingsFlowProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<InstrumentRepository> instrumentRepositoryProvider,
      Provider<OpportunityRepository> opportunityRepositoryProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    return new InstrumentGroupsViewModel_Factory(dispatchersProvider, attrsProvider, terminalProvider, watchListSettingsFlowProvider, categoryFilterProvider, configRepositoryProvider, symbolRepositoryProvider, instrumentRepositoryProvider, opportunityRepositoryProvider, userConfigProvider, instrumentTabContextProvider);
  }

  /**
   * Takes already-resolved values in the order of the view model constructor, for example attrs
   * second and instrumentTabContext last.
   */
  public static InstrumentGroupsViewModel newInstance(CoroutineDispatchers dispatchers,
      InstrumentGroupsFragment.Attrs attrs, Terminal terminal,
      WatchListSettingsFlow watchListSettingsFlow, CategoryFilter categoryFilter,
      ConfigRepository configRepository, SymbolRepository symbolRepository,
      InstrumentRepository instrumentRepository, OpportunityRepository opportunityRepository,
      UserConfig userConfig, InstrumentTabContext instrumentTabContext) {
    return new InstrumentGroupsViewModel(dispatchers, attrs, terminal, watchListSettingsFlow, categoryFilter, configRepository, symbolRepository, instrumentRepository, opportunityRepository, userConfig, instrumentTabContext);
  }
}
