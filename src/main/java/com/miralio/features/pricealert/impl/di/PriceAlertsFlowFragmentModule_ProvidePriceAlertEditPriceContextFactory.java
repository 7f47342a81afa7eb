/*
 * Supplies PriceAlertEditPriceContext, a type from the terminal API package, by calling the
 * module's no-argument providePriceAlertEditPriceContext. Only the module instance is held, and
 * each get call goes back to the module, so whether one context is shared depends entirely on what
 * the module returns.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ProvidePriceAlertEditPriceContextFactory implements Factory<PriceAlertEditPriceContext> {
  public final PriceAlertsFlowFragmentModule module;

  public PriceAlertsFlowFragmentModule_ProvidePriceAlertEditPriceContextFactory(
      PriceAlertsFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertEditPriceContext get() {
    return providePriceAlertEditPriceContext(module);
  }

  public static PriceAlertsFlowFragmentModule_ProvidePriceAlertEditPriceContextFactory create(
      PriceAlertsFlowFragmentModule module) {
    return new PriceAlertsFlowFragmentModule_ProvidePriceAlertEditPriceContextFactory(module);
  }

  public static PriceAlertEditPriceContext providePriceAlertEditPriceContext(
      PriceAlertsFlowFragmentModule instance) {
    // Throws NullPointerException if the module gives back null, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertEditPriceContext());
  }
}
