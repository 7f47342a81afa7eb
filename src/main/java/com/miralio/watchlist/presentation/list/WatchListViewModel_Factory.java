/*
 * Builds WatchListViewModel from ten dependencies. The constructor only stores providers; each
 * get() reads every provider once, in parameter order, and passes the values to the view model's
 * constructor. The empty ScopeMetadata marks the binding as unscoped, and this class caches
 * nothing, so each get() yields a new view model whose dependencies are as fresh or as shared as
 * their own bindings make them. Several inputs, such as Attrs, InstrumentFormatter and AppConfig,
 * are the same types WatchListFragment_MembersInjector gives the fragment.
 */
package com.miralio.watchlist.presentation.list;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchListViewModel_Factory implements Factory<WatchListViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  /**
   * The same type that InstrumentsDialogModule_ProvideAttrsFactory builds from group attrs.
   */
  public final Provider<WatchListFragment.Attrs> attrsProvider;

  public final Provider<WatchListSettingsFlow> flowProvider;

  /**
   * This is a javax Provider wrapping a PriceAlertProvider; its get() returns the
   * PriceAlertProvider object that the view model receives.
   */
  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Dispatchers are the last argument here but the second in InstrumentsViewModel_Factory, so the
   * two factories do not share an argument order.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores the ten providers; no lookup happens until get().
   */
  public WatchListViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<WatchListFragment.Attrs> attrsProvider, Provider<WatchListSettingsFlow> flowProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.attrsProvider = attrsProvider;
    this.flowProvider = flowProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.lastTimeMarketIsOpenProvider = lastTimeMarketIsOpenProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WatchListViewModel get() {
    // Example: two get() calls construct two view models and read each of the ten providers twice.
    // A provider that throws stops construction before the view model exists.
    return newInstance(connectionProvider.get(), attrsProvider.get(), flowProvider.get(), priceAlertProvider.get(), lastTimeMarketIsOpenProvider.get(), instrumentFormatterProvider.get(), configRepositoryProvider.get(), hideBalanceContextProvider.get(), appConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static WatchListViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider, Provider<WatchListFragment.Attrs> attrsProvider,
      Provider<WatchListSettingsFlow> flowProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WatchListViewModel_Factory(connectionProvider, attrsProvider, flowProvider, priceAlertProvider, lastTimeMarketIsOpenProvider, instrumentFormatterProvider, configRepositoryProvider, hideBalanceContextProvider, appConfigProvider, dispatchersProvider);
  }

  /**
   * Arguments go to the constructor in the same order as here, so a change to the view model's
   * constructor signature has to be matched here, in get() and in create.
   */
  public static WatchListViewModel newInstance(TerminalConnection connection, WatchListFragment.Attrs attrs,
      WatchListSettingsFlow flow, PriceAlertProvider priceAlertProvider,
      LastTimeMarketIsOpen lastTimeMarketIsOpen, InstrumentFormatter instrumentFormatter,
      ConfigRepository configRepository, HideBalanceContext hideBalanceContext, AppConfig appConfig,
      CoroutineDispatchers dispatchers) {
    return new WatchListViewModel(connection, attrs, flow, priceAlertProvider, lastTimeMarketIsOpen, instrumentFormatter, configRepository, hideBalanceContext, appConfig, dispatchers);
  }
}
