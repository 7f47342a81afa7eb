/*
 * Supplies AnalyticsEventConsumerImpl objects for Dagger from three providers: coroutine
 * dispatchers, app analytics and a Gson instance. Each get() queries all three in that order and
 * hands the results to newInstance, which calls the constructor; create() builds a factory from
 * providers, while newInstance builds a consumer from ready objects.
 */
package com.miralio.commons.mfp.impl.consumers;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventConsumerImpl_Factory implements Factory<AnalyticsEventConsumerImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public AnalyticsEventConsumerImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsEventConsumerImpl get() {
    // Providers are queried on every call, so a new consumer is built each time, with dependencies
    // whose sharing is decided by their own bindings.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), gsonProvider.get());
  }

  public static AnalyticsEventConsumerImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new AnalyticsEventConsumerImpl_Factory(dispatchersProvider, analyticsProvider, gsonProvider);
  }

  public static AnalyticsEventConsumerImpl newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics, Gson gson) {
    return new AnalyticsEventConsumerImpl(dispatchers, analytics, gson);
  }
}
