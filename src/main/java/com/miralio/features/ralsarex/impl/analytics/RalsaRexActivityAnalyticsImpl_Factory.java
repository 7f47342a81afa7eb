/*
 * Creates RalsaRexActivityAnalyticsImpl objects, each wrapping an AppAnalytics. The factory keeps
 * the provider and resolves it inside get, while newInstance builds an object directly from an
 * already resolved value.
 */
package com.miralio.features.ralsarex.impl.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityAnalyticsImpl_Factory implements Factory<RalsaRexActivityAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public RalsaRexActivityAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public RalsaRexActivityAnalyticsImpl get() {
    // Every call constructs a new RalsaRexActivityAnalyticsImpl around whatever the provider
    // returns at that moment.
    return newInstance(appAnalyticsProvider.get());
  }

  /**
   * Each call returns a separate factory holding the given provider; there is no shared instance.
   */
  public static RalsaRexActivityAnalyticsImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new RalsaRexActivityAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  /**
   * No null check is made; the given AppAnalytics goes straight to the constructor.
   */
  public static RalsaRexActivityAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new RalsaRexActivityAnalyticsImpl(appAnalytics);
  }
}
