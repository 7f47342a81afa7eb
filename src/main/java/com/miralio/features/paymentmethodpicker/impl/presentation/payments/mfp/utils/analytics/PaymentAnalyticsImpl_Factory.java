/*
 * Builds PaymentAnalyticsImpl objects for dependency injection: the factory keeps a provider of
 * AppAnalytics, and each get() call pulls one AppAnalytics from it and passes it through
 * newInstance to the PaymentAnalyticsImpl constructor.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics;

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
    // The provider is asked again on every call, so whether two instances share one AppAnalytics
    // depends on how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static PaymentAnalyticsImpl_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new PaymentAnalyticsImpl_Factory(analyticsProvider);
  }

  public static PaymentAnalyticsImpl newInstance(AppAnalytics analytics) {
    return new PaymentAnalyticsImpl(analytics);
  }
}
