/*
 * Creates PasswordChangeAnalyticsImpl objects from an AppAnalytics dependency: get resolves
 * analyticsProvider and builds a fresh instance through newInstance on each call, with no scope or
 * qualifier applied.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordChangeAnalyticsImpl_Factory implements Factory<PasswordChangeAnalyticsImpl> {
  /**
   * Resolved on every get, so each new instance receives whatever AppAnalytics the provider
   * returns at that moment.
   */
  public final Provider<AppAnalytics> analyticsProvider;

  public PasswordChangeAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordChangeAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static PasswordChangeAnalyticsImpl_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new PasswordChangeAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets callers build the object with an AppAnalytics already in hand, bypassing the provider.
   */
  public static PasswordChangeAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new PasswordChangeAnalyticsImpl(analytics);
  }
}
