/*
 * Creates TradingNotificationFactory objects, which take no dependencies. create() always returns
 * the one shared factory kept in InstanceHolder, while get() and newInstance() build a new
 * TradingNotificationFactory on every call.
 */
package com.miralio.commons.notifications.impl.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingNotificationFactory_Factory implements Factory<TradingNotificationFactory> {
    @Override
    public TradingNotificationFactory get() {
        return newInstance();
    }

    public static TradingNotificationFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static TradingNotificationFactory newInstance() {
        return new TradingNotificationFactory();
    }

    /**
     * INSTANCE is created when the JVM initializes this holder, which happens once, on first
     * access through create() or getInstance().
     */
    public abstract static class InstanceHolder {
        public static final TradingNotificationFactory_Factory INSTANCE = new TradingNotificationFactory_Factory();

        public static TradingNotificationFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
