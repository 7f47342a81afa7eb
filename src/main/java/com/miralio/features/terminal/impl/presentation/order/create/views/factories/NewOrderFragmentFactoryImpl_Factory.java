/*
 * Supplies NewOrderFragmentFactoryImpl objects through the Factory contract: each get() builds a
 * fresh one with its no-argument constructor, while create() hands out one shared factory object.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderFragmentFactoryImpl_Factory implements Factory<NewOrderFragmentFactoryImpl> {
    @Override
    public NewOrderFragmentFactoryImpl get() {
        return newInstance();
    }

    /**
     * Every caller of create() receives the same InstanceHolder.INSTANCE, which is fine to share
     * because this factory has no fields.
     */
    public static NewOrderFragmentFactoryImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static NewOrderFragmentFactoryImpl newInstance() {
        return new NewOrderFragmentFactoryImpl();
    }

    /**
     * Keeping the shared instance in a nested class means Java only builds it when InstanceHolder
     * is first accessed.
     */
    public abstract static class InstanceHolder {
        public static final NewOrderFragmentFactoryImpl_Factory INSTANCE = new NewOrderFragmentFactoryImpl_Factory();

        public static NewOrderFragmentFactoryImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
