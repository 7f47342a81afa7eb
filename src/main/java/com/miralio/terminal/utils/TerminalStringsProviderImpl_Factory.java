/*
 * Supplies TerminalStringsProviderImpl objects through a dependency-free factory. get() calls
 * newInstance(), which constructs a new object each time, and create() reuses the one factory
 * stored in InstanceHolder.
 */
package com.miralio.terminal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalStringsProviderImpl_Factory implements Factory<TerminalStringsProviderImpl> {
    @Override
    public TerminalStringsProviderImpl get() {
        return newInstance();
    }

    /**
     * No allocation happens here: the same factory object is returned on every call, which works
     * because the factory holds no state.
     */
    public static TerminalStringsProviderImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static TerminalStringsProviderImpl newInstance() {
        return new TerminalStringsProviderImpl();
    }

    public abstract static class InstanceHolder {
        public static final TerminalStringsProviderImpl_Factory INSTANCE = new TerminalStringsProviderImpl_Factory();

        public static TerminalStringsProviderImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
