/*
 * Builds PendingOrdersViewModel instances from four Providers: a connection, a sort-type context,
 * a filter context and an instrument formatter. The constructor and create only keep the
 * Providers. get resolves all four in constructor-argument order and passes them to newInstance,
 * which calls the view model constructor. Because newInstance uses new, every get call yields a
 * separate view model. Whether the dependencies inside it are shared depends on how each Provider
 * was bound.
 */
package com.miralio.terminal.presentation.order.pending;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  // This is held as a Provider rather than resolved, so the connection is fetched on each get call
  // and not when the factory is built.
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OrderSortTypeContext> sortTypeContextProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public PendingOrdersViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.connectionProvider = connectionProvider;
    this.sortTypeContextProvider = sortTypeContextProvider;
    this.filterContextProvider = filterContextProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  @Override
  public PendingOrdersViewModel get() {
    return newInstance(connectionProvider.get(), sortTypeContextProvider.get(), filterContextProvider.get(), instrumentFormatterProvider.get());
  }

  public static PendingOrdersViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new PendingOrdersViewModel_Factory(connectionProvider, sortTypeContextProvider, filterContextProvider, instrumentFormatterProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without Providers.
  // The argument order follows the view model constructor.
  public static PendingOrdersViewModel newInstance(TerminalConnection connection,
      OrderSortTypeContext sortTypeContext, OrdersFilterContext filterContext,
      InstrumentFormatter instrumentFormatter) {
    return new PendingOrdersViewModel(connection, sortTypeContext, filterContext, instrumentFormatter);
  }
}
