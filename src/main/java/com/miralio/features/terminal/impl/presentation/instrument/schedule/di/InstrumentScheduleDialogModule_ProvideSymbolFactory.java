/*
 * Supplies a non-null String to Dagger by passing an InstrumentScheduleDialog to
 * InstrumentScheduleDialogModule.provideSymbol. get() resolves the dialog from dialogProvider and
 * hands it to the static provideSymbol. Callers that already hold a module and a dialog can call
 * provideSymbol directly.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.di;

import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentScheduleDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final InstrumentScheduleDialogModule module;

  public final Provider<InstrumentScheduleDialog> dialogProvider;

  public InstrumentScheduleDialogModule_ProvideSymbolFactory(InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // The dialog is requested from dialogProvider on every call, so the result depends on
    // whichever instance that provider returns at that moment.
    return provideSymbol(module, dialogProvider.get());
  }

  public static InstrumentScheduleDialogModule_ProvideSymbolFactory create(
      InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleDialog> dialogProvider) {
    return new InstrumentScheduleDialogModule_ProvideSymbolFactory(module, dialogProvider);
  }

  public static String provideSymbol(InstrumentScheduleDialogModule instance,
      InstrumentScheduleDialog dialog) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so no consumer of this String ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(dialog));
  }
}
