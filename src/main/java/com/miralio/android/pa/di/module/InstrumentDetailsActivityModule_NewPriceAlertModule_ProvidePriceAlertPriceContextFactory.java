/*
 * Supplies PriceAlertPriceContext by forwarding to
 * NewPriceAlertModule.providePriceAlertPriceContext. The stored module is passed to the static
 * helper on each get. That helper is also callable on its own with any module instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so the context is requested under its plain type and built
 * afresh on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertPriceContextFactory implements Factory<PriceAlertPriceContext> {
  public final InstrumentDetailsActivityModule.NewPriceAlertModule module;

  public InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertPriceContextFactory(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertPriceContext get() {
    return providePriceAlertPriceContext(module);
  }

  public static InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertPriceContextFactory create(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    return new InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertPriceContextFactory(module);
  }

  public static PriceAlertPriceContext providePriceAlertPriceContext(InstrumentDetailsActivityModule.NewPriceAlertModule instance) {
    // A null result from the module raises a NullPointerException here, keeping nulls out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertPriceContext());
  }
}
