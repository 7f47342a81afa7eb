/*
 * Creates RealAccountContextImpl, which has no dependencies, and hands out one stateless factory
 * object from its nested holder.
 */
package com.miralio.card.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata. get() builds a new RealAccountContextImpl on
 * every call, so having one shared instance depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealAccountContextImpl_Factory implements Factory<RealAccountContextImpl>
{
    @Override
    public RealAccountContextImpl get() {
        return newInstance();
    }

    public static RealAccountContextImpl_Factory create() {
        return InstanceHolder.instance();
    }

    public static RealAccountContextImpl newInstance() {
        return new RealAccountContextImpl();
    }

    public abstract static class InstanceHolder {
        public static final RealAccountContextImpl_Factory INSTANCE = new RealAccountContextImpl_Factory();

        public static RealAccountContextImpl_Factory instance() {
            return INSTANCE;
        }
    }
}
