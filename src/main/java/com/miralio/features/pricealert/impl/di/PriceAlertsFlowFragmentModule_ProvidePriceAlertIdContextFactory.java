/*
 * Supplies PriceAlertIdContext, a type from the terminal API package, by calling the module's
 * no-argument providePriceAlertIdContext. The factory stores only the module, and get delegates on
 * every call without keeping the result, so instance sharing is decided by the module.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ProvidePriceAlertIdContextFactory implements Factory<PriceAlertIdContext> {
  public final PriceAlertsFlowFragmentModule module;

  public PriceAlertsFlowFragmentModule_ProvidePriceAlertIdContextFactory(
      PriceAlertsFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertIdContext get() {
    return providePriceAlertIdContext(module);
  }

  public static PriceAlertsFlowFragmentModule_ProvidePriceAlertIdContextFactory create(
      PriceAlertsFlowFragmentModule module) {
    return new PriceAlertsFlowFragmentModule_ProvidePriceAlertIdContextFactory(module);
  }

  public static PriceAlertIdContext providePriceAlertIdContext(PriceAlertsFlowFragmentModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertIdContext());
  }
}
