/*
 * Supplies a single leverage value for the leverages dialog, which the module computes from the
 * dialog instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesDialogModule_ProvideLeverageFactory implements Factory<Long> {
  public final LeveragesDialogModule module;

  public final Provider<LeveragesDialog> dialogProvider;

  public LeveragesDialogModule_ProvideLeverageFactory(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Long get() {
    // provideLeverage returns a primitive long, which is boxed into Long here to satisfy
    // Factory<Long>.
    return provideLeverage(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeverageFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideLeverageFactory(module, dialogProvider);
  }

  public static long provideLeverage(LeveragesDialogModule instance, LeveragesDialog dialog) {
    // There is no null check because a primitive long cannot be null, so any value the module
    // returns, including zero or a negative number, reaches the consumer unchanged.
    return instance.provideLeverage(dialog);
  }
}
