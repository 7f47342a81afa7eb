/*
 * Stateless Dagger factory for AccountsListFlowBusImpl, which has no constructor dependencies. Its
 * scope metadata names javax.inject.Singleton, yet get() still builds a new bus on every call, so
 * single-instance behavior has to come from whatever wraps this factory.
 */
package com.miralio.features.accountlist.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountsListFlowBusImpl_Factory implements Factory<AccountsListFlowBusImpl> {
    @Override
    public AccountsListFlowBusImpl get() {
        return newInstance();
    }

    public static AccountsListFlowBusImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AccountsListFlowBusImpl newInstance() {
        return new AccountsListFlowBusImpl();
    }

    /**
     * Holds the one shared factory that create() returns.
     */
    public abstract static class InstanceHolder {
        public static final AccountsListFlowBusImpl_Factory INSTANCE = new AccountsListFlowBusImpl_Factory();

        public static AccountsListFlowBusImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
