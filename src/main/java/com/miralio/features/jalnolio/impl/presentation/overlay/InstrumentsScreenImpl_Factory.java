/*
 * Builds InstrumentsScreenImpl for Dagger from a tooltips holder and analytics. Each get()
 * resolves both providers and calls the constructor, giving a new screen per call. The overlay
 * factory in this package takes a provider of this screen type.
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
public final class InstrumentsScreenImpl_Factory implements Factory<InstrumentsScreenImpl> {
  public final Provider<TooltipsHolder> tooltipsHolderProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public InstrumentsScreenImpl_Factory(Provider<TooltipsHolder> tooltipsHolderProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.tooltipsHolderProvider = tooltipsHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstrumentsScreenImpl get() {
    return newInstance(tooltipsHolderProvider.get(), analyticsProvider.get());
  }

  public static InstrumentsScreenImpl_Factory create(
      Provider<TooltipsHolder> tooltipsHolderProvider, Provider<AppAnalytics> analyticsProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new InstrumentsScreenImpl_Factory(tooltipsHolderProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly, with arguments in the same order that get() resolves them.
   */
  public static InstrumentsScreenImpl newInstance(TooltipsHolder tooltipsHolder,
      AppAnalytics analytics) {
    return new InstrumentsScreenImpl(tooltipsHolder, analytics);
  }
}
