/*
 * Creates ClosedOrdersViewModel instances from a terminal connection, an orders filter context, a
 * balance hiding context and coroutine dispatchers. Each dependency sits behind its own provider
 * field. get() resolves all four and passes them to newInstance, which only forwards them to the
 * view model constructor. create() builds the same factory from the same four providers.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class keeps no instance of its own, so every get() call builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedOrdersViewModel_Factory implements Factory<ClosedOrdersViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public ClosedOrdersViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.filterContextProvider = filterContextProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ClosedOrdersViewModel get() {
    // Providers are resolved in constructor order: connection, filter context, balance hiding
    // context, dispatchers. One call makes four provider lookups and one constructor call.
    return newInstance(connectionProvider.get(), filterContextProvider.get(), hideBalanceContextProvider.get(), dispatchersProvider.get());
  }

  public static ClosedOrdersViewModel_Factory create(Provider<TerminalConnection> connectionProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ClosedOrdersViewModel_Factory(connectionProvider, filterContextProvider, hideBalanceContextProvider, dispatchersProvider);
  }

  // Lets callers that already hold the four values build the view model without going through any
  // provider.
  public static ClosedOrdersViewModel newInstance(TerminalConnection connection,
      OrdersFilterContext filterContext, HideBalanceContext hideBalanceContext,
      CoroutineDispatchers dispatchers) {
    return new ClosedOrdersViewModel(connection, filterContext, hideBalanceContext, dispatchers);
  }
}
