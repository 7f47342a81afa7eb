/*
 * Supplies PriceAlertPriceContext, a type from the terminal API package, through the module's
 * no-argument providePriceAlertPriceContext. The factory holds just the module, and each get call
 * invokes the module again, leaving any reuse of the context to the module.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ProvidePriceAlertPriceContextFactory implements Factory<PriceAlertPriceContext> {
  public final PriceAlertsFlowFragmentModule module;

  public PriceAlertsFlowFragmentModule_ProvidePriceAlertPriceContextFactory(
      PriceAlertsFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertPriceContext get() {
    return providePriceAlertPriceContext(module);
  }

  public static PriceAlertsFlowFragmentModule_ProvidePriceAlertPriceContextFactory create(
      PriceAlertsFlowFragmentModule module) {
    return new PriceAlertsFlowFragmentModule_ProvidePriceAlertPriceContextFactory(module);
  }

  public static PriceAlertPriceContext providePriceAlertPriceContext(
      PriceAlertsFlowFragmentModule instance) {
    // A null context from the module fails with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertPriceContext());
  }
}
