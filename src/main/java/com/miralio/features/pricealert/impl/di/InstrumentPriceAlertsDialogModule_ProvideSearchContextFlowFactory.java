/*
 * Supplies SearchContextFlow from the module's provideSearchContextFlow method, which takes no
 * arguments. The factory holds only the module instance, and get delegates to the static helper
 * without caching, so each call asks the module for a value again.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentPriceAlertsDialogModule_ProvideSearchContextFlowFactory implements Factory<SearchContextFlow> {
  public final InstrumentPriceAlertsDialogModule module;

  public InstrumentPriceAlertsDialogModule_ProvideSearchContextFlowFactory(
      InstrumentPriceAlertsDialogModule module) {
    this.module = module;
  }

  @Override
  public SearchContextFlow get() {
    return provideSearchContextFlow(module);
  }

  public static InstrumentPriceAlertsDialogModule_ProvideSearchContextFlowFactory create(
      InstrumentPriceAlertsDialogModule module) {
    return new InstrumentPriceAlertsDialogModule_ProvideSearchContextFlowFactory(module);
  }

  public static SearchContextFlow provideSearchContextFlow(
      InstrumentPriceAlertsDialogModule instance) {
    // A null return from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchContextFlow());
  }
}
