/*
 * Builds CloseResultViewModel for Dagger from seven providers: the terminal connection, coroutine
 * dispatchers, feature config, trading-account lookup, analytics, the trade-tab use case and a
 * Long value. The providers are kept as given and resolved only inside get(), with one call each
 * per view model. The results go to newInstance(), which invokes the constructor, so each get()
 * returns a new view model.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.viewmodels;

import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseResultViewModel_Factory implements Factory<CloseResultViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<JalnoLioConfig> configProvider;

  public final Provider<GetTradingAccounts> accountsProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<SelectTradeTabUseCase> sttucProvider;

  /**
   * Bound as a boxed Long because Provider needs a reference type, while the constructor receives
   * the value as a primitive long.
   */
  public final Provider<Long> longValueProvider;

  public CloseResultViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<JalnoLioConfig> configProvider, Provider<GetTradingAccounts> accountsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SelectTradeTabUseCase> sttucProvider,
      Provider<Long> longValueProvider) {
    this.connectionProvider = connectionProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.accountsProvider = accountsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sttucProvider = sttucProvider;
    this.longValueProvider = longValueProvider;
  }

  @Override
  public CloseResultViewModel get() {
    // The Long from longValueProvider is auto-unboxed into newInstance()'s long parameter. A null
    // from that provider therefore throws NullPointerException here, before the view model is
    // built, while a value such as 42L passes through as 42.
    return newInstance(connectionProvider.get(), dispatchersProvider.get(), configProvider.get(), accountsProvider.get(), analyticsProvider.get(), sttucProvider.get(), longValueProvider.get());
  }

  public static CloseResultViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<JalnoLioConfig> configProvider, Provider<GetTradingAccounts> accountsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SelectTradeTabUseCase> sttucProvider,
      Provider<Long> longValueProvider) {
    return new CloseResultViewModel_Factory(connectionProvider, dispatchersProvider, configProvider, accountsProvider, analyticsProvider, sttucProvider, longValueProvider);
  }

  /**
   * Builds a view model from ready-made objects with no provider involved; get() calls it after
   * resolving every provider.
   */
  public static CloseResultViewModel newInstance(TerminalConnection connection,
      CoroutineDispatchers dispatchers, JalnoLioConfig config, GetTradingAccounts accounts,
      AppAnalytics analytics, SelectTradeTabUseCase sttuc, long longValue) {
    return new CloseResultViewModel(connection, dispatchers, config, accounts, analytics, sttuc, longValue);
  }
}
