/*
 * Makes NotificationListenersControllerImpl objects from one provider that yields a Set of
 * NotificationListener. get() resolves the set on each call and gives it to newInstance, which
 * passes it unchanged to the controller's constructor.
 */
package com.miralio.commons.notifications.impl.listeners;

import com.miralio.commons.notifications.api.listeners.NotificationListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListenersControllerImpl_Factory implements Factory<NotificationListenersControllerImpl> {
    /**
     * Delivers all listeners as one Set value; this class neither copies nor filters it, so the
     * controller receives exactly what the provider returns.
     */
    public final Provider<Set<NotificationListener>> notificationListenersProvider;

    public NotificationListenersControllerImpl_Factory(
            Provider<Set<NotificationListener>> notificationListenersProvider) {
        this.notificationListenersProvider = notificationListenersProvider;
    }

    public static NotificationListenersControllerImpl_Factory create(
            Provider<Set<NotificationListener>> notificationListenersProvider) {
        return new NotificationListenersControllerImpl_Factory(notificationListenersProvider);
    }

    public static NotificationListenersControllerImpl newInstance(
            Set<NotificationListener> notificationListeners) {
        return new NotificationListenersControllerImpl(notificationListeners);
    }

    /**
     * A new controller is built on every call, each with the set the provider returns at that
     * moment.
     */
    @Override
    public NotificationListenersControllerImpl get() {
        return newInstance(notificationListenersProvider.get());
    }
}
