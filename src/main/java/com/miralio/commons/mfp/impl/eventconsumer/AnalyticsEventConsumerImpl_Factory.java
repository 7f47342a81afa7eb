/*
 * Builds AnalyticsEventConsumerImpl objects: create keeps providers for CoroutineDispatchers,
 * AppAnalytics and Gson, and each get resolves them in that order and hands the three values to
 * newInstance, which runs the constructor.
 */
package com.miralio.commons.mfp.impl.eventconsumer;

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
public final class AnalyticsEventConsumerImpl_Factory implements Factory<AnalyticsEventConsumerImpl> {
  /**
   * Stored unresolved, so each dependency is fetched again on every get; whether consumers end up
   * sharing dispatchers, analytics or the Gson instance depends only on what these providers
   * return.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<Gson> gsonProvider;

  public AnalyticsEventConsumerImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Gson> gsonProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsEventConsumerImpl get() {
    // Every call builds a new consumer; the dispatchers provider is asked first and Gson last, and
    // an exception from any of them stops the call before the constructor runs.
    return newInstance(coroutineDispatchersProvider.get(), appAnalyticsProvider.get(), gsonProvider.get());
  }

  public static AnalyticsEventConsumerImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsEventConsumerImpl_Factory(coroutineDispatchersProvider, appAnalyticsProvider, gsonProvider);
  }

  /**
   * The parameter order must match the constructor's, since newInstance passes the values straight
   * through in the same order.
   */
  public static AnalyticsEventConsumerImpl newInstance(CoroutineDispatchers coroutineDispatchers,
      AppAnalytics appAnalytics, Gson gson) {
    return new AnalyticsEventConsumerImpl(coroutineDispatchers, appAnalytics, gson);
  }
}
