/*
 * Supplies OrdersTabContext objects that need no dependencies; one shared factory is kept in
 * InstanceHolder, and create returns it.
 */
package com.miralio.terminal.presentation.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersTabContext_Factory implements Factory<OrdersTabContext> {
  @Override
  public OrdersTabContext get() {
    // Each call builds a new OrdersTabContext; only the factory is shared, not what it returns.
    return newInstance();
  }

  public static OrdersTabContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrdersTabContext newInstance() {
    return new OrdersTabContext();
  }

  public abstract static class InstanceHolder {
    /**
     * Built when the JVM first initializes InstanceHolder, so the single factory exists only once
     * the holder is first used.
     */
    public static final OrdersTabContext_Factory INSTANCE = new OrdersTabContext_Factory();

    public static OrdersTabContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
