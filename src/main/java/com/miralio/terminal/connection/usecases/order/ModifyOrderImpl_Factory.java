/*
 * Supplies ModifyOrderImpl to Dagger from an order source, the connection-state context and a
 * leverage source, the same three dependencies in the same order used for OpenOrderImpl. The
 * Providers are stored at construction and resolved afresh on each get().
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
public final class ModifyOrderImpl_Factory implements Factory<ModifyOrderImpl> {
  public final Provider<OrderProvider> orderProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public ModifyOrderImpl_Factory(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider) {
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.leverageProvider = leverageProvider;
  }

  @Override
  public ModifyOrderImpl get() {
    // Each call resolves order source, context and leverage in that order and returns a new use
    // case.
    return newInstance(orderProvider.get(), connectionStateContextProvider.get(), leverageProvider.get());
  }

  // Returns a new factory each time; the factory itself holds only the three Providers and no
  // other state.
  public static ModifyOrderImpl_Factory create(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider) {
    return new ModifyOrderImpl_Factory(orderProvider, connectionStateContextProvider, leverageProvider);
  }

  // For callers that already hold the three objects and want the use case without going through
  // Providers.
  public static ModifyOrderImpl newInstance(OrderProvider orderProvider,
      ConnectionStateContext connectionStateContext, LeverageProvider leverageProvider) {
    return new ModifyOrderImpl(orderProvider, connectionStateContext, leverageProvider);
  }
}
