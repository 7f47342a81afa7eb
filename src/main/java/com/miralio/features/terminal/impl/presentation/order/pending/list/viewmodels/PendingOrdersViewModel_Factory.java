/*
 * Creates PendingOrdersViewModel instances for injection from four providers: the terminal
 * connection, the sort type context, the orders filter context and the instrument formatter. get()
 * resolves all four and passes them through newInstance to the constructor, so both entry points
 * build the view model the same way. OrdersFilterContext is also injected into
 * PendingOrdersFragment. Whether the fragment and this view model share one instance depends on
 * how the component binds that type.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels;

import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier values are recorded. Every get() builds a new view model, and each
 * dependency is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OrderSortTypeContext> sortTypeContextProvider;

  /**
   * Also supplied to PendingOrdersFragment's injector, so the fragment and the view model can
   * observe one filter state only if the binding returns the same object to both.
   */
  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public PendingOrdersViewModel_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.connectionProvider = connectionProvider;
    this.sortTypeContextProvider = sortTypeContextProvider;
    this.filterContextProvider = filterContextProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Providers are resolved in constructor order on every call, and the factory keeps no view model
   * of its own. A provider that throws aborts the call before any view model is built.
   */
  @Override
  public PendingOrdersViewModel get() {
    return newInstance(connectionProvider.get(), sortTypeContextProvider.get(), filterContextProvider.get(), formatterProvider.get());
  }

  public static PendingOrdersViewModel_Factory create(
      Provider<TerminalConnection> connectionProvider,
      Provider<OrderSortTypeContext> sortTypeContextProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    return new PendingOrdersViewModel_Factory(connectionProvider, sortTypeContextProvider, filterContextProvider, formatterProvider);
  }

  /**
   * Builds the view model directly from resolved values, without going through the providers.
   */
  public static PendingOrdersViewModel newInstance(TerminalConnection connection,
      OrderSortTypeContext sortTypeContext, OrdersFilterContext filterContext,
      InstrumentFormatter formatter) {
    return new PendingOrdersViewModel(connection, sortTypeContext, filterContext, formatter);
  }
}
