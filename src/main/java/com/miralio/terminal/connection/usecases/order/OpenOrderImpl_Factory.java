/*
 * Supplies OpenOrderImpl to Dagger from an order source, the connection-state context and a
 * leverage source. Stored Providers are resolved on each get() in constructor order, and the
 * results go through newInstance, which callers already holding the objects can also use.
 */
package com.miralio.terminal.connection.usecases.order;

import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;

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
public final class OpenOrderImpl_Factory implements Factory<OpenOrderImpl> {
  public final Provider<OrderProvider> orderProvider;

  // Whether each use case receives the same context object depends on the scope of its binding;
  // the factory only forwards it.
  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public OpenOrderImpl_Factory(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider) {
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.leverageProvider = leverageProvider;
  }

  @Override
  public OpenOrderImpl get() {
    // A new OpenOrderImpl per call; a provider failure leaves get() without building one.
    return newInstance(orderProvider.get(), connectionStateContextProvider.get(), leverageProvider.get());
  }

  public static OpenOrderImpl_Factory create(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider) {
    // Each create() call yields a fresh factory wrapping the given Providers.
    return new OpenOrderImpl_Factory(orderProvider, connectionStateContextProvider, leverageProvider);
  }

  public static OpenOrderImpl newInstance(OrderProvider orderProvider,
      ConnectionStateContext connectionStateContext, LeverageProvider leverageProvider) {
    return new OpenOrderImpl(orderProvider, connectionStateContext, leverageProvider);
  }
}
