/*
 * Dagger factory that builds a SupportChatOpeningTracker from an AppAnalytics instance, which it
 * resolves through its Provider on each get().
 */
package com.miralio.android.pa.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata for the component, which wraps scoped factories to share one
 * instance. If get() on this factory is called directly, it returns a fresh tracker each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SupportChatOpeningTracker_Factory implements Factory<SupportChatOpeningTracker> {
  public final Provider<AppAnalytics> analyticsProvider;

  public SupportChatOpeningTracker_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SupportChatOpeningTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static SupportChatOpeningTracker_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new SupportChatOpeningTracker_Factory(analyticsProvider);
  }

  public static SupportChatOpeningTracker newInstance(AppAnalytics analytics) {
    return new SupportChatOpeningTracker(analytics);
  }
}
