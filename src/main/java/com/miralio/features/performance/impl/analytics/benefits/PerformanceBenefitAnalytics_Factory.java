/*
 * Supplies PerformanceBenefitAnalytics instances to Dagger. The factory keeps a Provider of
 * AppAnalytics, and each get() asks that provider for an AppAnalytics and passes it to the static
 * newInstance, which calls the constructor.
 */
package com.miralio.features.performance.impl.analytics.benefits;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceBenefitAnalytics_Factory implements Factory<PerformanceBenefitAnalytics> {
  /**
   * This provider is resolved on every get() rather than at construction, so the factory never
   * holds an AppAnalytics of its own.
   */
  public final Provider<AppAnalytics> analyticsProvider;

  public PerformanceBenefitAnalytics_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PerformanceBenefitAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PerformanceBenefitAnalytics_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new PerformanceBenefitAnalytics_Factory(analyticsProvider);
  }

  public static PerformanceBenefitAnalytics newInstance(AppAnalytics analytics) {
    return new PerformanceBenefitAnalytics(analytics);
  }
}
