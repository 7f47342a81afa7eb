/*
 * Supplies OrdersCountBadgeFactoryImpl objects for Dagger. With no constructor dependencies the
 * factory needs no fields, and the shared instance returned by create builds a new badge factory
 * on each get.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders;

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
public final class OrdersCountBadgeFactoryImpl_Factory implements Factory<OrdersCountBadgeFactoryImpl> {
  @Override
  public OrdersCountBadgeFactoryImpl get() {
    return newInstance();
  }

  public static OrdersCountBadgeFactoryImpl_Factory create() {
    return OrdersCountBadgeFactoryImplHolder.instance();
  }

  public static OrdersCountBadgeFactoryImpl newInstance() {
    return new OrdersCountBadgeFactoryImpl();
  }

  // Holding INSTANCE in a nested class defers creating it until create first asks for it. The JVM
  // initializes the class once, so every caller receives the same factory.
  public abstract static class OrdersCountBadgeFactoryImplHolder {
    public static final OrdersCountBadgeFactoryImpl_Factory INSTANCE = new OrdersCountBadgeFactoryImpl_Factory();

    public static OrdersCountBadgeFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
