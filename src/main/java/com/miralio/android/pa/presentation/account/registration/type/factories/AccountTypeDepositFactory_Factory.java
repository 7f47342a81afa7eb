/*
 * Supplies AccountTypeDepositFactory objects to Dagger. The deposit factory has no dependencies,
 * so this factory is stateless and a single instance, held in InstanceHolder, is shared by all
 * callers.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeDepositFactory_Factory implements Factory<AccountTypeDepositFactory> {
    @Override
    public AccountTypeDepositFactory get() {
        return newInstance();
    }

    /**
     * Returns the shared INSTANCE rather than a new factory. Every caller therefore gets the same
     * object, while get still builds a new deposit factory each time.
     */
    public static AccountTypeDepositFactory_Factory create() {
        return InstanceHolder.instance();
    }

    public static AccountTypeDepositFactory newInstance() {
        return new AccountTypeDepositFactory();
    }

    /**
     * The nested holder class creates INSTANCE only when the class is first used, through the
     * JVM's lazy, thread-safe class initialization.
     */
    public abstract static class InstanceHolder {
        public static final AccountTypeDepositFactory_Factory INSTANCE = new AccountTypeDepositFactory_Factory();

        public static AccountTypeDepositFactory_Factory instance() {
            return INSTANCE;
        }
    }
}
