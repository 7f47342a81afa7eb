/*
 * Supplies PriceAlertEditPriceContext from NewPriceAlertModule, which needs no other dependencies
 * for it, so this factory holds only the module instance. get() calls the static method, which
 * calls the module's provider method. A null return is rejected by Dagger's null-from-provides
 * check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory implements Factory<PriceAlertEditPriceContext> {
  public final NewPriceAlertModule module;

  public NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory(NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertEditPriceContext get() {
    return providePriceAlertEditPriceContext(module);
  }

  public static NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory create(
      NewPriceAlertModule module) {
    return new NewPriceAlertModule_ProvidePriceAlertEditPriceContextFactory(module);
  }

  public static PriceAlertEditPriceContext providePriceAlertEditPriceContext(
      NewPriceAlertModule instance) {
    // Each call runs the module method again; whether the same context object comes back is up to
    // the module.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertEditPriceContext());
  }
}
