/*
 * Exposes PriceAlertPriceContext by calling NewPriceAlertModule.providePriceAlertPriceContext,
 * which takes no inputs. The only state is the module reference set in the constructor. The static
 * method lets component code get the value without an instance of this factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertPriceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertModule_ProvidePriceAlertPriceContextFactory implements Factory<PriceAlertPriceContext> {
  public final NewPriceAlertModule module;

  public NewPriceAlertModule_ProvidePriceAlertPriceContextFactory(NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertPriceContext get() {
    return providePriceAlertPriceContext(module);
  }

  public static NewPriceAlertModule_ProvidePriceAlertPriceContextFactory create(
      NewPriceAlertModule module) {
    return new NewPriceAlertModule_ProvidePriceAlertPriceContextFactory(module);
  }

  public static PriceAlertPriceContext providePriceAlertPriceContext(NewPriceAlertModule instance) {
    // A null result from the module method shows up as an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertPriceContext());
  }
}
