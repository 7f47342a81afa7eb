/*
 * Makes TaNotificationFactory objects from a provider of UserConfigProvider. The provider is only
 * stored at construction; get() resolves it once per call and passes the value to newInstance,
 * which calls the TaNotificationFactory constructor.
 */
package com.miralio.commons.notifications.impl.factories;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaNotificationFactory_Factory implements Factory<TaNotificationFactory> {
    /**
     * Held unresolved so each get() fetches a current UserConfigProvider; nothing is resolved
     * before get() is first called.
     */
    public final Provider<UserConfigProvider> userConfigProvider;

    public TaNotificationFactory_Factory(Provider<UserConfigProvider> userConfigProvider) {
        this.userConfigProvider = userConfigProvider;
    }

    public static TaNotificationFactory_Factory create(
            Provider<UserConfigProvider> userConfigProvider) {
        return new TaNotificationFactory_Factory(userConfigProvider);
    }

    public static TaNotificationFactory newInstance(UserConfigProvider userConfigProvider) {
        return new TaNotificationFactory(userConfigProvider);
    }

    /**
     * Each call builds a fresh TaNotificationFactory and keeps no reference to it.
     */
    @Override
    public TaNotificationFactory get() {
        return newInstance(userConfigProvider.get());
    }
}
