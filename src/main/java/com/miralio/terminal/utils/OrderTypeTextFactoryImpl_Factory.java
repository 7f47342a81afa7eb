/*
 * Supplies OrderTypeTextFactoryImpl objects through a factory that takes no dependencies. get()
 * and newInstance() both build a new object on each call, while create() returns the single
 * factory held by InstanceHolder.
 */
package com.miralio.terminal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTypeTextFactoryImpl_Factory implements Factory<OrderTypeTextFactoryImpl> {
    @Override
    public OrderTypeTextFactoryImpl get() {
        return newInstance();
    }

    public static OrderTypeTextFactoryImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderTypeTextFactoryImpl newInstance() {
        return new OrderTypeTextFactoryImpl();
    }

    /**
     * Keeping the instance in a nested class means it is created only when create() or
     * getInstance() first touches it.
     */
    public abstract static class InstanceHolder {
        public static final OrderTypeTextFactoryImpl_Factory INSTANCE = new OrderTypeTextFactoryImpl_Factory();

        public static OrderTypeTextFactoryImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
