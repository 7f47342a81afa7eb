/*
 * Dagger factory that supplies PriceAlertIdContext by calling
 * PriceAlertDetailsModule.providePriceAlertIdContext. The instance get() and the static
 * providePriceAlertIdContext take the same path, so component code can hold a factory or call the
 * static method directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.context.PriceAlertIdContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertDetailsModule_ProvidePriceAlertIdContextFactory implements Factory<PriceAlertIdContext> {
  /**
   * The module is fixed at construction and reused by every get(); the factory stores no result,
   * so each call asks the module again.
   */
  public final PriceAlertDetailsModule module;

  public PriceAlertDetailsModule_ProvidePriceAlertIdContextFactory(PriceAlertDetailsModule module) {
    this.module = module;
  }

  @Override
  public PriceAlertIdContext get() {
    return providePriceAlertIdContext(module);
  }

  public static PriceAlertDetailsModule_ProvidePriceAlertIdContextFactory create(
      PriceAlertDetailsModule module) {
    return new PriceAlertDetailsModule_ProvidePriceAlertIdContextFactory(module);
  }

  public static PriceAlertIdContext providePriceAlertIdContext(PriceAlertDetailsModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertIdContext());
  }
}
