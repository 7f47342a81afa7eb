/*
 * Supplies the @Named String symbol for the instrument schedule dialog, which the module obtains
 * from the dialog instance. With empty scope metadata the factory is unscoped: every get() fetches
 * the dialog from its provider and recomputes the symbol. The static provideSymbol rejects a null
 * result.
 */
package com.miralio.android.pa.di.module;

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
public final class InstrumentScheduleDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final InstrumentScheduleDialogModule module;

  public final Provider<InstrumentScheduleDialog> dialogProvider;

  public InstrumentScheduleDialogModule_ProvideSymbolFactory(
      InstrumentScheduleDialogModule module, Provider<InstrumentScheduleDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    return provideSymbol(module, dialogProvider.get());
  }

  public static InstrumentScheduleDialogModule_ProvideSymbolFactory create(
      InstrumentScheduleDialogModule module, Provider<InstrumentScheduleDialog> dialogProvider) {
    return new InstrumentScheduleDialogModule_ProvideSymbolFactory(module, dialogProvider);
  }

  public static String provideSymbol(InstrumentScheduleDialogModule instance,
      InstrumentScheduleDialog dialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(dialog));
  }
}
