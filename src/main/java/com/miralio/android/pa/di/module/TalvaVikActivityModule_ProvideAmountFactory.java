/*
 * Supplies the Named amount from TalvaVikActivity as a Double, reading it through
 * TalvaVikActivityModule.provideAmount each time get() runs.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TalvaVikActivityModule_ProvideAmountFactory implements Factory<Double> {
  public final TalvaVikActivityModule module;

  public final Provider<TalvaVikActivity> activityProvider;

  public TalvaVikActivityModule_ProvideAmountFactory(TalvaVikActivityModule module,
      Provider<TalvaVikActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Double get() {
    // provideAmount returns a primitive double, which Java autoboxes to Double here; for example,
    // 12.5 becomes Double.valueOf(12.5).
    return provideAmount(module, activityProvider.get());
  }

  public static TalvaVikActivityModule_ProvideAmountFactory create(
      TalvaVikActivityModule module, Provider<TalvaVikActivity> activityProvider) {
    return new TalvaVikActivityModule_ProvideAmountFactory(module, activityProvider);
  }

  /**
   * No Preconditions check is applied because a primitive double cannot be null, so values such as
   * NaN or 0.0 pass through unchanged.
   */
  public static double provideAmount(TalvaVikActivityModule instance,
      TalvaVikActivity activity) {
    return instance.provideAmount(activity);
  }
}
