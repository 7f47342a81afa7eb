/*
 * Supplies OrdersTabContext by calling OrdersFragmentModule.provideTabContext, which takes no
 * inputs, so this factory holds only the module and needs no providers.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.features.terminal.impl.presentation.order.portfolio.models.OrdersTabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OrdersFragmentModule_ProvideTabContextFactory implements Factory<OrdersTabContext> {
  public final OrdersFragmentModule module;

  public OrdersFragmentModule_ProvideTabContextFactory(OrdersFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrdersTabContext get() {
    // Each call goes to the module again; this class keeps no instance between calls.
    return provideTabContext(module);
  }

  public static OrdersFragmentModule_ProvideTabContextFactory create(OrdersFragmentModule module) {
    return new OrdersFragmentModule_ProvideTabContextFactory(module);
  }

  public static OrdersTabContext provideTabContext(OrdersFragmentModule module) {
    // A null from provideTabContext raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTabContext());
  }
}
