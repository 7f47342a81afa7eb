/*
 * Supplies TradeLogNavigatorImpl objects to the dependency graph through a stateless factory.
 * get() delegates to newInstance(), so each call builds a new navigator, while create() hands back
 * the one shared factory kept in the nested holder instead of allocating another.
 */
package com.miralio.jalnetra.impl.presentation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeLogNavigatorImpl_Factory implements Factory<TradeLogNavigatorImpl> {
    @Override
    public TradeLogNavigatorImpl get() {
        return newInstance();
    }

    public static TradeLogNavigatorImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static TradeLogNavigatorImpl newInstance() {
        return new TradeLogNavigatorImpl();
    }

    /**
     * The holder's static field is set once, when the holder class is first used, so every
     * create() call returns that same factory object.
     */
    public abstract static class InstanceHolder {
        public static final TradeLogNavigatorImpl_Factory INSTANCE = new TradeLogNavigatorImpl_Factory();

        public static TradeLogNavigatorImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
