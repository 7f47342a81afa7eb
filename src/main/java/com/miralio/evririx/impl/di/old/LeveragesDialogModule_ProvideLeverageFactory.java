/*
 * Exposes the dialog's current leverage as a Long binding. Each get call takes the LeveragesDialog
 * from its provider and passes it, with the held LeveragesDialogModule, to the static
 * provideLeverage.
 */
package com.miralio.evririx.impl.di.old;

import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeveragesDialogModule_ProvideLeverageFactory implements Factory<Long> {
  // The same module object is used for every get call.
  public final LeveragesDialogModule module;

  public final Provider<LeveragesDialog> dialogProvider;

  public LeveragesDialogModule_ProvideLeverageFactory(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Long get() {
    return provideLeverage(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeverageFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideLeverageFactory(module, dialogProvider);
  }

  public static long provideLeverage(LeveragesDialogModule instance, LeveragesDialog dialog) {
    // The module returns a primitive long, so no null check is needed here; get boxes it to Long.
    return instance.provideLeverage(dialog);
  }
}
