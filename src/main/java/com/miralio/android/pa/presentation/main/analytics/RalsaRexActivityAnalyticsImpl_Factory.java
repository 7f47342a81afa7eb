/*
 * Builds RalsaRexActivityAnalyticsImpl objects for Dagger by reading an AppAnalytics from a
 * provider and passing it to the constructor. The factory holds only that provider, so every get()
 * call asks it again and returns a new instance; any reuse or scoping depends on the provider
 * passed in.
 */
package com.miralio.android.pa.presentation.main.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RalsaRexActivityAnalyticsImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityAnalyticsImpl_Factory implements Factory<RalsaRexActivityAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public RalsaRexActivityAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RalsaRexActivityAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static RalsaRexActivityAnalyticsImpl_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new RalsaRexActivityAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an AppAnalytics build the object directly, without going
   * through a provider.
   */
  public static RalsaRexActivityAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new RalsaRexActivityAnalyticsImpl(analytics);
  }
}
