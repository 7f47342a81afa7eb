/*
 * Supplies InstrumentTabContext objects to the graph through a dependency-free factory. get()
 * calls newInstance(), which always constructs a new context, and create() returns the one factory
 * stored in InstanceHolder.
 */
package com.miralio.watchlist.presentation.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation ties the binding to the profile scope, but this factory does not cache.
 * Keeping one context per scope is left to whatever wraps get().
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentTabContext_Factory implements Factory<InstrumentTabContext> {
    @Override
    public InstrumentTabContext get() {
        return newInstance();
    }

    public static InstrumentTabContext_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static InstrumentTabContext newInstance() {
        return new InstrumentTabContext();
    }

    public abstract static class InstanceHolder {
        public static final InstrumentTabContext_Factory INSTANCE = new InstrumentTabContext_Factory();

        public static InstrumentTabContext_Factory getInstance() {
            return INSTANCE;
        }
    }
}
