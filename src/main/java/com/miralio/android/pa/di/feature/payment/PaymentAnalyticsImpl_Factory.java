/*
 * Builds PaymentAnalyticsImpl around the shared AppAnalytics. get() resolves the analytics
 * provider and constructs a new instance on each call, and newInstance lets callers that already
 * hold an AppAnalytics skip the provider.
 */
package com.miralio.android.pa.di.feature.payment;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentAnalyticsImpl_Factory implements Factory<PaymentAnalyticsImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public PaymentAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentAnalyticsImpl get() {
    // The analytics dependency is fetched each time, so a scoped AppAnalytics binding gives every
    // PaymentAnalyticsImpl the same underlying instance.
    return newInstance(analyticsProvider.get());
  }

  public static PaymentAnalyticsImpl_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new PaymentAnalyticsImpl_Factory(analyticsProvider);
  }

  public static PaymentAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new PaymentAnalyticsImpl(analytics);
  }
}
