/*
 * Builds NewOrderScreenImpl for Dagger from a tooltips holder and analytics, in the same shape as
 * the instruments screen factory. create() stores the providers, and get() resolves each once and
 * returns a new screen on every call.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderScreenImpl_Factory implements Factory<NewOrderScreenImpl> {
  public final Provider<TooltipsHolder> tooltipsHolderProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public NewOrderScreenImpl_Factory(Provider<TooltipsHolder> tooltipsHolderProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.tooltipsHolderProvider = tooltipsHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewOrderScreenImpl get() {
    return newInstance(tooltipsHolderProvider.get(), analyticsProvider.get());
  }

  public static NewOrderScreenImpl_Factory create(Provider<TooltipsHolder> tooltipsHolderProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NewOrderScreenImpl_Factory(tooltipsHolderProvider, analyticsProvider);
  }

  /**
   * The constructor takes the tooltips holder first and analytics second, and get() resolves them
   * in that same order.
   */
  public static NewOrderScreenImpl newInstance(TooltipsHolder tooltipsHolder,
      AppAnalytics analytics) {
    return new NewOrderScreenImpl(tooltipsHolder, analytics);
  }
}
