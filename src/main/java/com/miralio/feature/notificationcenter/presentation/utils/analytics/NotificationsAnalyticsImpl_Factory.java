/*
 * Builds NotificationsAnalyticsImpl objects for a Dagger graph. create() only wraps the
 * AppAnalytics provider and resolves nothing itself, so the dependency is looked up when get()
 * runs, which then hands it to newInstance and the constructor.
 */
package com.miralio.feature.notificationcenter.presentation.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsAnalyticsImpl_Factory implements Factory<NotificationsAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public NotificationsAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationsAnalyticsImpl get() {
    // No caching happens here: every call asks the provider again and constructs a new
    // NotificationsAnalyticsImpl.
    return newInstance(analyticsProvider.get());
  }

  public static NotificationsAnalyticsImpl_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new NotificationsAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * A static path that skips providers, so an already resolved AppAnalytics can be passed straight
   * in.
   */
  public static NotificationsAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new NotificationsAnalyticsImpl(analytics);
  }
}
