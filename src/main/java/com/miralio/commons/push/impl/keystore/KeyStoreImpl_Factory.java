/*
 * Creates KeyStoreImpl objects with no dependencies. create() always returns the single factory
 * held in InstanceHolder; get() and newInstance() both construct a new KeyStoreImpl on every call.
 */
package com.miralio.commons.push.impl.keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreImpl_Factory implements Factory<KeyStoreImpl> {
    @Override
    public KeyStoreImpl get() {
        return newInstance();
    }

    public static KeyStoreImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static KeyStoreImpl newInstance() {
        return new KeyStoreImpl();
    }

    /**
     * The JVM initializes this holder, and so builds INSTANCE, only once, on first use.
     */
    public abstract static class InstanceHolder {
        public static final KeyStoreImpl_Factory INSTANCE = new KeyStoreImpl_Factory();

        public static KeyStoreImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
