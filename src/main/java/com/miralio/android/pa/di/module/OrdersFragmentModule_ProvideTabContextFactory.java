/*
 * Supplies an OrdersTabContext that needs nothing but the module. get() calls the module's
 * provideTabContext through the static helper, which rejects null. Each call asks the module
 * again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.OrdersTabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragmentModule_ProvideTabContextFactory implements Factory<OrdersTabContext> {
  // The module is the only dependency, so there are no Provider fields to resolve.
  public final OrdersFragmentModule module;

  public OrdersFragmentModule_ProvideTabContextFactory(OrdersFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrdersTabContext get() {
    return provideTabContext(module);
  }

  public static OrdersFragmentModule_ProvideTabContextFactory create(OrdersFragmentModule module) {
    return new OrdersFragmentModule_ProvideTabContextFactory(module);
  }

  public static OrdersTabContext provideTabContext(OrdersFragmentModule instance) {
    // If the module returns null, a NullPointerException is thrown before any consumer sees the
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideTabContext());
  }
}
