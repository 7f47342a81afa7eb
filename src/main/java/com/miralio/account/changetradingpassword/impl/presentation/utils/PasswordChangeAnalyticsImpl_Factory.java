/*
 * Creates a PasswordChangeAnalyticsImpl from an AppAnalytics value obtained through a stored
 * Provider. The graph builds the factory with create(); get() then resolves the provider and
 * constructs a new object. newInstance() constructs from a value the caller has already resolved.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils;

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
public final class PasswordChangeAnalyticsImpl_Factory implements Factory<PasswordChangeAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public PasswordChangeAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordChangeAnalyticsImpl get() {
    // The provider is queried again on every call, so each result wraps whatever AppAnalytics the
    // binding supplies at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static PasswordChangeAnalyticsImpl_Factory create(
      Provider<AppAnalytics> analyticsProvider) {
    return new PasswordChangeAnalyticsImpl_Factory(analyticsProvider);
  }

  public static PasswordChangeAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new PasswordChangeAnalyticsImpl(analytics);
  }
}
