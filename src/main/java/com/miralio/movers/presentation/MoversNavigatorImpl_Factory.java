/*
 * Builds MoversNavigatorImpl for Dagger, taking its AppAnalytics dependency from a provider
 * captured at construction.
 */
package com.miralio.movers.presentation;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoversNavigatorImpl_Factory implements Factory<MoversNavigatorImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public MoversNavigatorImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public MoversNavigatorImpl get() {
    // The provider is read on every get() rather than once, so whether successive navigators share
    // an AppAnalytics depends on how that provider is scoped. Whatever it returns goes straight
    // into the constructor.
    return newInstance(appAnalyticsProvider.get());
  }

  public static MoversNavigatorImpl_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new MoversNavigatorImpl_Factory(appAnalyticsProvider);
  }

  public static MoversNavigatorImpl newInstance(AppAnalytics appAnalytics) {
    return new MoversNavigatorImpl(appAnalytics);
  }
}
