/*
 * Supplies a String binding from the module's provideId, which receives the
 * PriceAlertDetailsDialog from its provider. The value is recomputed on each get call because
 * nothing is stored.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertDetailsDialogModule_ProvideIdFactory implements Factory<String> {
  public final PriceAlertDetailsDialogModule module;

  public final Provider<PriceAlertDetailsDialog> dialogProvider;

  public PriceAlertDetailsDialogModule_ProvideIdFactory(PriceAlertDetailsDialogModule module,
      Provider<PriceAlertDetailsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // The dialog is looked up at call time, so the String is whatever provideId returns for the
    // dialog at that moment.
    return provideId(module, dialogProvider.get());
  }

  public static PriceAlertDetailsDialogModule_ProvideIdFactory create(
      PriceAlertDetailsDialogModule module, Provider<PriceAlertDetailsDialog> dialogProvider) {
    return new PriceAlertDetailsDialogModule_ProvideIdFactory(module, dialogProvider);
  }

  public static String provideId(PriceAlertDetailsDialogModule instance,
      PriceAlertDetailsDialog dialog) {
    // A null String from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideId(dialog));
  }
}
