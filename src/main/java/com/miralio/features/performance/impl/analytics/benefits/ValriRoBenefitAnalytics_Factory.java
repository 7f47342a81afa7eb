/*
 * Builds ValriRoBenefitAnalytics objects for Dagger from a Provider of AppAnalytics. create()
 * wraps the provider, and each get() pulls one AppAnalytics from it and hands it to newInstance.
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
public final class ValriRoBenefitAnalytics_Factory implements Factory<ValriRoBenefitAnalytics> {
  public final Provider<AppAnalytics> analyticsProvider;

  public ValriRoBenefitAnalytics_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValriRoBenefitAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ValriRoBenefitAnalytics_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new ValriRoBenefitAnalytics_Factory(analyticsProvider);
  }

  /**
   * Needs no factory instance, so code that already holds an AppAnalytics can build the analytics
   * object directly, without a provider.
   */
  public static ValriRoBenefitAnalytics newInstance(AppAnalytics analytics) {
    return new ValriRoBenefitAnalytics(analytics);
  }
}
