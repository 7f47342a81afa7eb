/*
 * Supplies PerformanceBenefitAnalytics objects built around an AppAnalytics. The factory keeps the
 * AppAnalytics provider, and on each get() it asks that provider for a value and constructs a
 * fresh PerformanceBenefitAnalytics through newInstance(). It never caches the result.
 */
package com.miralio.performance.analytics.benefits;

import com.miralio.commons.analytics.api.AppAnalytics;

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
public final class PerformanceBenefitAnalytics_Factory implements Factory<PerformanceBenefitAnalytics> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PerformanceBenefitAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PerformanceBenefitAnalytics get() {
    // The provider is asked again on every call, so repeated get() calls return distinct analytics
    // objects even when the provider hands back the same AppAnalytics.
    return newInstance(appAnalyticsProvider.get());
  }

  public static PerformanceBenefitAnalytics_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PerformanceBenefitAnalytics_Factory(appAnalyticsProvider);
  }

  public static PerformanceBenefitAnalytics newInstance(AppAnalytics appAnalytics) {
    return new PerformanceBenefitAnalytics(appAnalytics);
  }
}
