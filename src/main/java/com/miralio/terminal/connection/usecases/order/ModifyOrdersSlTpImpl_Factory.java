/*
 * Creates ModifyOrdersSlTpImpl for Dagger from just an order source and the connection-state
 * context; compared with ModifyOrderImpl it takes no leverage source. get() resolves both stored
 * Providers and hands them to newInstance.
 */
package com.miralio.terminal.connection.usecases.order;

import com.miralio.terminal.connection.model.ConnectionStateContext;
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
public final class ModifyOrdersSlTpImpl_Factory implements Factory<ModifyOrdersSlTpImpl> {
  // Kept as a Provider so the order source is looked up when get() runs, not when the factory is
  // built.
  public final Provider<OrderProvider> orderProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public ModifyOrdersSlTpImpl_Factory(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    this.orderProvider = orderProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
  }

  @Override
  public ModifyOrdersSlTpImpl get() {
    // Both providers are resolved on every call, order source first, so each result is a separate
    // use case object.
    return newInstance(orderProvider.get(), connectionStateContextProvider.get());
  }

  public static ModifyOrdersSlTpImpl_Factory create(Provider<OrderProvider> orderProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    return new ModifyOrdersSlTpImpl_Factory(orderProvider, connectionStateContextProvider);
  }

  // Direct construction path taking the two dependencies in the constructor's order.
  public static ModifyOrdersSlTpImpl newInstance(OrderProvider orderProvider,
      ConnectionStateContext connectionStateContext) {
    return new ModifyOrdersSlTpImpl(orderProvider, connectionStateContext);
  }
}
