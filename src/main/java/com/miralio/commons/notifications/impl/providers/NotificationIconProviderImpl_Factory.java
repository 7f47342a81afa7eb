/*
 * Creates NotificationIconProviderImpl objects, which need no dependencies. create() returns the
 * one factory object held in InstanceHolder, while get() and newInstance() construct a new
 * NotificationIconProviderImpl on every call.
 */
package com.miralio.commons.notifications.impl.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationIconProviderImpl_Factory implements Factory<NotificationIconProviderImpl> {
    @Override
    public NotificationIconProviderImpl get() {
        return newInstance();
    }

    public static NotificationIconProviderImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static NotificationIconProviderImpl newInstance() {
        return new NotificationIconProviderImpl();
    }

    /**
     * The JVM initializes this holder once, on first access, and only then creates INSTANCE.
     */
    public abstract static class InstanceHolder {
        public static final NotificationIconProviderImpl_Factory INSTANCE = new NotificationIconProviderImpl_Factory();

        public static NotificationIconProviderImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
