/*
 * Supplies PriceAlertIdContext by calling NewPriceAlertModule.providePriceAlertIdContext. The
 * instance form keeps the module and forwards each get to the static helper. The static form can
 * be called directly with any module instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertIdContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata marks the binding as unscoped, so each get asks the module again rather than
 * reusing a value.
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
public final class InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertIdContextFactory implements Factory<PriceAlertIdContext> {
  public final InstrumentDetailsActivityModule.NewPriceAlertModule module;

  public InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertIdContextFactory(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertIdContext get() {
    return providePriceAlertIdContext(module);
  }

  public static InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertIdContextFactory create(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    return new InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertIdContextFactory(module);
  }

  public static PriceAlertIdContext providePriceAlertIdContext(InstrumentDetailsActivityModule.NewPriceAlertModule instance) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // handed to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertIdContext());
  }
}
