/*
 * Creates OpenOrdersViewModel instances from five providers: orders filter context, terminal
 * connection, sort type context, instrument formatter and terminal config. get reads every
 * provider in constructor order and passes the results to newInstance, which calls the
 * constructor, so each get returns a new view model. create is the static path to the factory
 * itself, and newInstance serves callers that already hold the five values.
 */
package com.miralio.terminal.presentation.order.open;

import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext;
import com.miralio.terminal.presentation.order.OrdersFilterContext;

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
public final class OpenOrdersViewModel_Factory implements Factory<OpenOrdersViewModel> {
  // The provider fields are final and set once in the constructor. The factory holds no other
  // state, so one factory can serve any number of get calls.
  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OrderSortTypeContext> sortTypeContextProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<TerminalConfig> configProvider;

  public OpenOrdersViewModel_Factory(Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalConfig> configProvider) {
    this.filterContextProvider = filterContextProvider;
    this.connectionProvider = connectionProvider;
    this.sortTypeContextProvider = sortTypeContextProvider;
    this.formatterProvider = formatterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OpenOrdersViewModel get() {
    // Providers are read left to right, filter context first and config last. An exception from
    // any of them stops construction before the view model exists.
    return newInstance(filterContextProvider.get(), connectionProvider.get(), sortTypeContextProvider.get(), formatterProvider.get(), configProvider.get());
  }

  public static OpenOrdersViewModel_Factory create(
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalConfig> configProvider) {
    return new OpenOrdersViewModel_Factory(filterContextProvider, connectionProvider, sortTypeContextProvider, formatterProvider, configProvider);
  }

  // No checks are made on the arguments; they go to the constructor in the same order they are
  // listed.
  public static OpenOrdersViewModel newInstance(OrdersFilterContext filterContext,
      TerminalConnection connection, OrderSortTypeContext sortTypeContext,
      InstrumentFormatter formatter, TerminalConfig config) {
    return new OpenOrdersViewModel(filterContext, connection, sortTypeContext, formatter, config);
  }
}
