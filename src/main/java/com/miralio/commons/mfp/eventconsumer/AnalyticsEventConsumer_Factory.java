/*
 * Builds AnalyticsEventConsumer objects for Dagger by resolving a CoroutineDispatchers, an
 * AppAnalytics and a Gson from three providers and passing them to the consumer's constructor.
 * create only stores the providers, get resolves them and constructs on each call, and newInstance
 * constructs straight from values that are already resolved.
 */
package com.miralio.commons.mfp.eventconsumer;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsEventConsumer_Factory implements Factory<AnalyticsEventConsumer> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public AnalyticsEventConsumer_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsEventConsumer get() {
    // Every call asks each provider again, so whether two consumers share dependencies depends on
    // how those providers are scoped; the argument order must match the consumer's constructor.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), gsonProvider.get());
  }

  public static AnalyticsEventConsumer_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new AnalyticsEventConsumer_Factory(dispatchersProvider, analyticsProvider, gsonProvider);
  }

  // Takes concrete values instead of providers, so callers that already hold the dependencies can
  // skip provider lookup.
  public static AnalyticsEventConsumer newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics, Gson gson) {
    return new AnalyticsEventConsumer(dispatchers, analytics, gson);
  }
}
