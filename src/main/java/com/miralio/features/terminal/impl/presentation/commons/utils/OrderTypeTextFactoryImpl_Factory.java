/*
 * Supplies OrderTypeTextFactoryImpl objects to Dagger through the Factory interface; the class
 * takes no constructor arguments. create() hands out one shared factory kept in InstanceHolder,
 * while each get() call still builds a new OrderTypeTextFactoryImpl.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTypeTextFactoryImpl_Factory implements Factory<OrderTypeTextFactoryImpl> {
  /**
   * Delegates to newInstance, so nothing is cached and each call returns a distinct object.
   */
  @Override
  public OrderTypeTextFactoryImpl get() {
    return newInstance();
  }

  public static OrderTypeTextFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static OrderTypeTextFactoryImpl newInstance() {
    return new OrderTypeTextFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final OrderTypeTextFactoryImpl_Factory INSTANCE = new OrderTypeTextFactoryImpl_Factory();

    public static OrderTypeTextFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
