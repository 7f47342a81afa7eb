/*
 * Builds ExperimentsAnalyticsImpl around the AppAnalytics returned by its provider. Because get()
 * resolves the provider on every call, each new object receives whatever AppAnalytics the graph
 * binds at that moment, not a value captured when the factory was created.
 */
package com.miralio.android.pa.di.feature.experiments;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsAnalyticsImpl_Factory implements Factory<ExperimentsAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public ExperimentsAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ExperimentsAnalyticsImpl get() {
    return newInstance(appAnalyticsProvider.get());
  }

  public static ExperimentsAnalyticsImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ExperimentsAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  /**
   * Lets callers skip the provider and construct the object from an AppAnalytics they already
   * hold.
   */
  public static ExperimentsAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new ExperimentsAnalyticsImpl(appAnalytics);
  }
}
