/*
 * Supplies PriceAlertEditPriceContext by delegating to
 * NewPriceAlertModule.providePriceAlertEditPriceContext. An instance holds the module and calls it
 * on every get. The static helper lets callers invoke the same provider method without building a
 * factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and unqualified, so nothing
 * caches the result between calls.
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
public final class InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory implements Factory<PriceAlertEditPriceContext> {
  public final InstrumentDetailsActivityModule.NewPriceAlertModule module;

  public InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertEditPriceContext get() {
    return providePriceAlertEditPriceContext(module);
  }

  public static InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory create(
      InstrumentDetailsActivityModule.NewPriceAlertModule module) {
    return new InstrumentDetailsActivityModule_NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory(module);
  }

  public static PriceAlertEditPriceContext providePriceAlertEditPriceContext(
      InstrumentDetailsActivityModule.NewPriceAlertModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // context never reaches an injected class.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertEditPriceContext());
  }
}
