/*
 * Builds an OpenOrdersViewModel for Dagger from six dependencies, each reached through its own
 * Provider. The constructor and the static create method only store the providers. Nothing is
 * resolved until get() runs. get() then asks every provider for its value and passes the values,
 * in the view model constructor's parameter order, to the static newInstance. newInstance makes
 * the object with new, so each get() returns a distinct view model.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenOrdersViewModel_Factory implements Factory<OpenOrdersViewModel> {
  /**
   * Providers are stored instead of resolved values, so building this factory does not force any
   * dependency to exist yet. Each get() asks every provider again.
   */
  public final Provider<OrdersFilterContext> ordersFilterContextProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<OrderSortTypeContext> orderSortTypeContextProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<AppConfig> appConfigProvider;

  public OpenOrdersViewModel_Factory(
      Provider<OrdersFilterContext> ordersFilterContextProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<OrderSortTypeContext> orderSortTypeContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.ordersFilterContextProvider = ordersFilterContextProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.orderSortTypeContextProvider = orderSortTypeContextProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OpenOrdersViewModel get() {
    // Whether two view models share a dependency depends on how each provider is bound elsewhere,
    // not on this class. Here every call simply resolves all six and builds a new instance.
    // Arguments are matched to newInstance by position, and each of the six has a different type,
    // so a swapped pair would not compile.
    return newInstance(ordersFilterContextProvider.get(), terminalConnectionProvider.get(), orderSortTypeContextProvider.get(), instrumentFormatterProvider.get(), hideBalanceContextProvider.get(), appConfigProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order. Callers can obtain the factory
   * without naming its constructor.
   */
  public static OpenOrdersViewModel_Factory create(
      Provider<OrdersFilterContext> ordersFilterContextProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<OrderSortTypeContext> orderSortTypeContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new OpenOrdersViewModel_Factory(ordersFilterContextProvider, terminalConnectionProvider, orderSortTypeContextProvider, instrumentFormatterProvider, hideBalanceContextProvider, appConfigProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, skipping the providers
   * entirely. The view model constructor receives the arguments exactly as passed.
   */
  public static OpenOrdersViewModel newInstance(OrdersFilterContext ordersFilterContext,
      TerminalConnection terminalConnection, OrderSortTypeContext orderSortTypeContext,
      InstrumentFormatter instrumentFormatter, HideBalanceContext hideBalanceContext,
      AppConfig appConfig) {
    return new OpenOrdersViewModel(ordersFilterContext, terminalConnection, orderSortTypeContext, instrumentFormatter, hideBalanceContext, appConfig);
  }
}
