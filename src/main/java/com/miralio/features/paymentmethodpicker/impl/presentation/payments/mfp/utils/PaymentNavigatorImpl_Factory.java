/*
 * Supplies PaymentNavigatorImpl instances for Dagger, each given the AppAnalytics value that the
 * stored provider returns at the time of the get() call.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentNavigatorImpl_Factory implements Factory<PaymentNavigatorImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  /**
   * Stores the provider without calling it, so analytics is resolved once per get() call rather
   * than when the factory is built.
   */
  public PaymentNavigatorImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentNavigatorImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static PaymentNavigatorImpl_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new PaymentNavigatorImpl_Factory(analyticsProvider);
  }

  public static PaymentNavigatorImpl newInstance(AppAnalytics analytics) {
    return new PaymentNavigatorImpl(analytics);
  }
}
