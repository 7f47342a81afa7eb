/*
 * Builds AccountDetailsAnalyticsImpl from a single AppAnalytics dependency. create or the
 * constructor keeps the provider, and each get asks it for an AppAnalytics and wraps that in a new
 * AccountDetailsAnalyticsImpl through newInstance.
 */
package com.miralio.account.details.presentation.utils.analytics;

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
    "rawtypes"
})
public final class AccountDetailsAnalyticsImpl_Factory implements Factory<AccountDetailsAnalyticsImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public AccountDetailsAnalyticsImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public AccountDetailsAnalyticsImpl get() {
    // The provider is queried on every call, so whether separate analytics objects share one
    // AppAnalytics depends on that provider, not on this factory.
    return newInstance(appAnalyticsProvider.get());
  }

  public static AccountDetailsAnalyticsImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new AccountDetailsAnalyticsImpl_Factory(appAnalyticsProvider);
  }

  public static AccountDetailsAnalyticsImpl newInstance(AppAnalytics appAnalytics) {
    return new AccountDetailsAnalyticsImpl(appAnalytics);
  }
}
