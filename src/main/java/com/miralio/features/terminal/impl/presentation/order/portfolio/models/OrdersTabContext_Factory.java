/*
 * Supplies OrdersTabContext instances through Dagger's Factory interface. One shared factory
 * object lives in InstanceHolder, and create() returns it. Each get() call builds a new context
 * with the no-argument constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrdersTabContext_Factory implements Factory<OrdersTabContext> {
  @Override
  public OrdersTabContext get() {
    return newInstance();
  }

  public static OrdersTabContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static OrdersTabContext newInstance() {
    return new OrdersTabContext();
  }

  // Holding the instance in a nested class delays creating it until create() first reads
  // InstanceHolder.
  public abstract static class InstanceHolder {
    public static final OrdersTabContext_Factory INSTANCE = new OrdersTabContext_Factory();

    public static OrdersTabContext_Factory instance() {
      return INSTANCE;
    }
  }
}
