/*
 * Makes SentimentNotificationFactory objects whose single dependency is a Gson instance. get()
 * asks gsonProvider for a Gson on each call and hands it to newInstance, which runs the
 * constructor.
 */
package com.miralio.commons.notifications.impl.factories;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentimentNotificationFactory_Factory implements Factory<SentimentNotificationFactory> {
    public final Provider<Gson> gsonProvider;

    public SentimentNotificationFactory_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static SentimentNotificationFactory_Factory create(Provider<Gson> gsonProvider) {
        return new SentimentNotificationFactory_Factory(gsonProvider);
    }

    public static SentimentNotificationFactory newInstance(Gson gson) {
        return new SentimentNotificationFactory(gson);
    }

    /**
     * This class keeps nothing between calls, so whether successive results share one Gson is
     * decided by the provider's binding.
     */
    @Override
    public SentimentNotificationFactory get() {
        return newInstance(gsonProvider.get());
    }
}
