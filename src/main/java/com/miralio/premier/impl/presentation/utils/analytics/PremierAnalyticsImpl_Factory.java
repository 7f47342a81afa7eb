/*
 * Builds PremierAnalyticsImpl from a single AppAnalytics provider. create wraps the provider in a
 * new factory, and get() resolves it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.miralio.premier.impl.presentation.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremierAnalyticsImpl_Factory implements Factory<PremierAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PremierAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PremierAnalyticsImpl get() {
    // The AppAnalytics value is fetched on every call, not when the factory is built, so the
    // provider is first consulted here rather than at construction.
    return newInstance(appAnalyticsProvider.get());
  }

  public static PremierAnalyticsImpl_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new PremierAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  public static PremierAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new PremierAnalyticsImpl(appAnalytics);
  }
}
