/*
 * Builds OrdersViewModel objects for Dagger from three providers: a terminal connection, a
 * terminal config and an orders filter context. create() wraps the providers in a new factory.
 * Each get() pulls one value from each provider and passes them to newInstance(), which calls the
 * view model's constructor. The providers are stored as given, and nothing is fetched until get()
 * runs.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels;

import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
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
    // Arguments go in the constructor's order: connection, config, then filter context. Each
    // provider is read once per call, so unscoped bindings give every new view model fresh
    // dependencies.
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
