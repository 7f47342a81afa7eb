/*
 * Supplies OrdersFragmentFactoryImpl instances through Dagger's Factory interface. One shared
 * factory object lives in InstanceHolder, and create() returns it. Every get() constructs a new
 * OrdersFragmentFactoryImpl with its no-argument constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragmentFactoryImpl_Factory implements Factory<OrdersFragmentFactoryImpl> {
  @Override
  public OrdersFragmentFactoryImpl get() {
    // The target takes no constructor arguments, so the factory holds no providers and get() goes
    // straight to newInstance().
    return newInstance();
  }

  public static OrdersFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static OrdersFragmentFactoryImpl newInstance() {
    return new OrdersFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final OrdersFragmentFactoryImpl_Factory INSTANCE = new OrdersFragmentFactoryImpl_Factory();

    public static OrdersFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
