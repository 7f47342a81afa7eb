/*
 * Builds RateAppAnalyticsImpl objects for Dagger around an AppAnalytics dependency. create keeps
 * the Provider in a factory, and each get resolves it and calls newInstance, yielding a new
 * analytics wrapper per call.
 */
package com.miralio.features.rateapp.impl.presentation.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RateAppAnalyticsImpl_Factory implements Factory<RateAppAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public RateAppAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public RateAppAnalyticsImpl get() {
    // AppAnalytics is fetched on every call, so any single shared instance comes from the
    // supplying provider rather than from this factory.
    return newInstance(appAnalyticsProvider.get());
  }

  public static RateAppAnalyticsImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new RateAppAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  public static RateAppAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new RateAppAnalyticsImpl(appAnalytics);
  }
}
