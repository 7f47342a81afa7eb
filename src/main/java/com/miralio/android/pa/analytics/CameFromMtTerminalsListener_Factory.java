/*
 * Dagger factory that builds a CameFromMtTerminalsListener from the AppAnalytics held by its
 * single Provider. get() asks that provider for the analytics on every call and passes it to
 * newInstance, which runs the listener's constructor, while create() only wraps a provider in a
 * new factory.
 */
package com.miralio.android.pa.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameFromMtTerminalsListener_Factory implements Factory<CameFromMtTerminalsListener> {
  public final Provider<AppAnalytics> analyticsProvider;

  public CameFromMtTerminalsListener_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CameFromMtTerminalsListener get() {
    // The Singleton scope above is only metadata, and this factory itself creates a new listener
    // on each call.
    return newInstance(analyticsProvider.get());
  }

  public static CameFromMtTerminalsListener_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new CameFromMtTerminalsListener_Factory(analyticsProvider);
  }

  public static CameFromMtTerminalsListener newInstance(AppAnalytics analytics) {
    return new CameFromMtTerminalsListener(analytics);
  }
}
