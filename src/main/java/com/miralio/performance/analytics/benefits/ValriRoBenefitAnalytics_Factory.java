/*
 * Produces ValriRoBenefitAnalytics objects from an AppAnalytics dependency, with work split across
 * three methods: create() stores a provider, get() resolves it, and newInstance() runs the
 * constructor.
 */
package com.miralio.performance.analytics.benefits;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ValriRoBenefitAnalytics around an AppAnalytics provider and holds no built
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoBenefitAnalytics_Factory implements Factory<ValriRoBenefitAnalytics> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public ValriRoBenefitAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ValriRoBenefitAnalytics get() {
    // Each call returns a new ValriRoBenefitAnalytics; whether the AppAnalytics value is shared
    // depends on how its provider is bound.
    return newInstance(appAnalyticsProvider.get());
  }

  public static ValriRoBenefitAnalytics_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ValriRoBenefitAnalytics_Factory(appAnalyticsProvider);
  }

  public static ValriRoBenefitAnalytics newInstance(AppAnalytics appAnalytics) {
    return new ValriRoBenefitAnalytics(appAnalytics);
  }
}
