package com.miralio.evririx.impl.presentation.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps AppAnalytics into EvriRixAnalyticsImpl. The provider is stored rather than its
 * value, so AppAnalytics is resolved only when get() is called, not when this factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvriRixAnalyticsImpl_Factory implements Factory<EvriRixAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public EvriRixAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EvriRixAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static EvriRixAnalyticsImpl_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new EvriRixAnalyticsImpl_Factory(analyticsProvider);
  }

  public static EvriRixAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new EvriRixAnalyticsImpl(analytics);
  }
}
