/*
 * Creates OrdersUpdaterImpl objects for Dagger, each wired with an OrdersCountBadgeFactory taken
 * from the provider given at construction. get() queries that provider once per call and passes
 * the result to newInstance(), so the factory keeps no state beyond the provider reference.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders;

import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersUpdaterImpl_Factory implements Factory<OrdersUpdaterImpl> {
    public final Provider<OrdersCountBadgeFactory> factoryProvider;

    public OrdersUpdaterImpl_Factory(Provider<OrdersCountBadgeFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OrdersUpdaterImpl get() {
        return newInstance(factoryProvider.get());
    }

    /**
     * Wraps the provider in a new factory each time it is called, with no caching.
     */
    public static OrdersUpdaterImpl_Factory create(
            Provider<OrdersCountBadgeFactory> factoryProvider) {
        return new OrdersUpdaterImpl_Factory(factoryProvider);
    }

    public static OrdersUpdaterImpl newInstance(OrdersCountBadgeFactory factory) {
        return new OrdersUpdaterImpl(factory);
    }
}
