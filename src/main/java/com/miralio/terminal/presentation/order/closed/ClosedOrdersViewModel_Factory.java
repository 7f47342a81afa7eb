/*
 * Builds ClosedOrdersViewModel objects from three providers: connection, filter context and
 * coroutine dispatchers. get() resolves each of them once, in that order, and hands the values to
 * the static newInstance, which calls the constructor. create is the static counterpart of the
 * constructor, and newInstance can also be called directly with ready values, bypassing the
 * providers.
 */
package com.miralio.terminal.presentation.order.closed;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.TerminalConnection;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClosedOrdersViewModel_Factory implements Factory<ClosedOrdersViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public ClosedOrdersViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.connectionProvider = connectionProvider;
    this.filterContextProvider = filterContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ClosedOrdersViewModel get() {
    // No caching happens here: every call constructs a new view model, so keeping hold of one
    // result is up to the caller.
    return newInstance(connectionProvider.get(), filterContextProvider.get(), dispatchersProvider.get());
  }

  public static ClosedOrdersViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ClosedOrdersViewModel_Factory(connectionProvider, filterContextProvider, dispatchersProvider);
  }

  // Passes the arguments straight through without checks; the argument order mirrors the provider
  // order used in get().
  public static ClosedOrdersViewModel newInstance(TerminalConnection connection,
      OrdersFilterContext filterContext, CoroutineDispatchers dispatchers) {
    return new ClosedOrdersViewModel(connection, filterContext, dispatchers);
  }
}
