/*
 * Creates AccountCardFragmentFactoryImpl, which needs no dependencies, through a factory object
 * that create() shares among all callers.
 */
package com.miralio.card.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardFragmentFactoryImpl_Factory implements Factory<AccountCardFragmentFactoryImpl>
{
    @Override
    public AccountCardFragmentFactoryImpl get() {
        // No caching here: each get() returns a new AccountCardFragmentFactoryImpl.
        return newInstance();
    }

    public static AccountCardFragmentFactoryImpl_Factory create() {
        return InstanceHolder.instance();
    }

    public static AccountCardFragmentFactoryImpl newInstance() {
        return new AccountCardFragmentFactoryImpl();
    }

    /**
     * The JVM initializes this holder on first use of create(), so the shared factory is built
     * lazily and exactly once.
     */
    public abstract static class InstanceHolder {
        public static final AccountCardFragmentFactoryImpl_Factory INSTANCE = new AccountCardFragmentFactoryImpl_Factory();

        public static AccountCardFragmentFactoryImpl_Factory instance() {
            return INSTANCE;
        }
    }
}
