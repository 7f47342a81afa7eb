/*
 * Supplies InstrumentPriceAlertsDialog.Attrs to Dagger by handing the current dialog to the
 * module's provideAttrs method. The get method resolves the dialog through its provider on each
 * call and keeps no result, so each request runs the module method again. The static provideAttrs
 * lets a caller do the same with a module and dialog it already holds.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentPriceAlertsDialogModule_ProvideAttrsFactory implements Factory<InstrumentPriceAlertsDialog.Attrs> {
  public final InstrumentPriceAlertsDialogModule module;

  /**
   * Resolved inside get, not in the constructor, so the dialog only has to be available once Attrs
   * is requested.
   */
  public final Provider<InstrumentPriceAlertsDialog> dialogProvider;

  public InstrumentPriceAlertsDialogModule_ProvideAttrsFactory(
      InstrumentPriceAlertsDialogModule module,
      Provider<InstrumentPriceAlertsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public InstrumentPriceAlertsDialog.Attrs get() {
    return provideAttrs(module, dialogProvider.get());
  }

  public static InstrumentPriceAlertsDialogModule_ProvideAttrsFactory create(
      InstrumentPriceAlertsDialogModule module,
      Provider<InstrumentPriceAlertsDialog> dialogProvider) {
    return new InstrumentPriceAlertsDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static InstrumentPriceAlertsDialog.Attrs provideAttrs(
      InstrumentPriceAlertsDialogModule instance, InstrumentPriceAlertsDialog dialog) {
    // Throws NullPointerException if the module method returns null, so a null Attrs never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
