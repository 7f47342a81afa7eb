/*
 * Supplies EquityFormatterImpl instances to Dagger through a stateless factory that takes no
 * dependencies. create() hands back one shared factory held in InstanceHolder, while get() and
 * newInstance() build a fresh formatter on each call.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquityFormatterImpl_Factory implements Factory<EquityFormatterImpl> {
    @Override
    public EquityFormatterImpl get() {
        return newInstance();
    }

    public static EquityFormatterImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static EquityFormatterImpl newInstance() {
        return new EquityFormatterImpl();
    }

    /**
     * The shared INSTANCE is created when this holder class is first used, which happens on the
     * first create() call.
     */
    public abstract static class InstanceHolder {
        public static final EquityFormatterImpl_Factory INSTANCE = new EquityFormatterImpl_Factory();

        public static EquityFormatterImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
