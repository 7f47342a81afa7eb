/*
 * Supplies PriceAlertIdContext by calling the no-argument provider method on the held
 * NewPriceAlertModule. get() and the static providePriceAlertIdContext follow the same path, so
 * both apply the same non-null rule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertIdContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertModule_ProvidePriceAlertIdContextFactory implements Factory<PriceAlertIdContext> {
  public final NewPriceAlertModule module;

  public NewPriceAlertModule_ProvidePriceAlertIdContextFactory(NewPriceAlertModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertIdContext get() {
    return providePriceAlertIdContext(module);
  }

  public static NewPriceAlertModule_ProvidePriceAlertIdContextFactory create(
      NewPriceAlertModule module) {
    return new NewPriceAlertModule_ProvidePriceAlertIdContextFactory(module);
  }

  public static PriceAlertIdContext providePriceAlertIdContext(NewPriceAlertModule instance) {
    // If the module method yields null, this throws instead of returning, so injection sites never
    // receive a null id context.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertIdContext());
  }
}
