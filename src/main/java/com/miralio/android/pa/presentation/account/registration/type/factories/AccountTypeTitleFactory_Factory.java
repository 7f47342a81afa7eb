/*
 * Supplies AccountTypeTitleFactory objects to Dagger. The title factory has no dependencies, so
 * one stateless instance of this factory, kept in InstanceHolder, serves all callers, and its get
 * builds a new title factory on each call.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeTitleFactory_Factory implements Factory<AccountTypeTitleFactory> {
    @Override
    public AccountTypeTitleFactory get() {
        return newInstance();
    }

    /**
     * Always returns the same shared INSTANCE, never a new factory.
     */
    public static AccountTypeTitleFactory_Factory create() {
        return InstanceHolder.instance();
    }

    public static AccountTypeTitleFactory newInstance() {
        return new AccountTypeTitleFactory();
    }

    /**
     * The holder class initializes INSTANCE lazily on first access, relying on the JVM's
     * thread-safe class initialization, so no locking is needed.
     */
    public abstract static class InstanceHolder {
        public static final AccountTypeTitleFactory_Factory INSTANCE = new AccountTypeTitleFactory_Factory();

        public static AccountTypeTitleFactory_Factory instance() {
            return INSTANCE;
        }
    }
}
