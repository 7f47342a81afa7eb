/*
 * Supplies SocialTradingAnalyticsImpl instances to Dagger and pulls the AppAnalytics dependency
 * from a Provider when an instance is requested. create wraps a provider in a factory. get asks
 * that provider for an AppAnalytics and passes it to newInstance, which constructs the
 * implementation directly.
 */
package com.miralio.features.socialtrading.impl.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialTradingAnalyticsImpl_Factory implements Factory<SocialTradingAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public SocialTradingAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialTradingAnalyticsImpl get() {
    // Each call builds a new SocialTradingAnalyticsImpl, because nothing is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static SocialTradingAnalyticsImpl_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new SocialTradingAnalyticsImpl_Factory(analyticsProvider);
  }

  public static SocialTradingAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new SocialTradingAnalyticsImpl(analytics);
  }
}
