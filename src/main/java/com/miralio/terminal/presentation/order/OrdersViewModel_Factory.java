/*
 * Builds OrdersViewModel objects for Dagger from three providers held since construction. Each
 * get() asks the connection, config and filter-context providers once, in that order, and passes
 * the values to the static newInstance, which calls the view model constructor. newInstance can
 * also be used directly when the three values are already at hand.
 */
package com.miralio.terminal.presentation.order;

import com.miralio.terminal.api.data.config.TerminalConfig;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public OrdersViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<TerminalConfig> configProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    this.connectionProvider = connectionProvider;
    this.configProvider = configProvider;
    this.filterContextProvider = filterContextProvider;
  }

  @Override
  public OrdersViewModel get() {
    // A new view model is constructed on every call; whether the three arguments are shared across
    // calls depends on how their providers are bound.
    return newInstance(connectionProvider.get(), configProvider.get(), filterContextProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<TerminalConnection> connectionProvider,
      Provider<TerminalConfig> configProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    return new OrdersViewModel_Factory(connectionProvider, configProvider, filterContextProvider);
  }

  public static OrdersViewModel newInstance(TerminalConnection connection, TerminalConfig config,
      OrdersFilterContext filterContext) {
    return new OrdersViewModel(connection, config, filterContext);
  }
}
