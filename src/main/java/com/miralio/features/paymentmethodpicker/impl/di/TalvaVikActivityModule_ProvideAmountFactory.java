/*
 * Supplies the Named amount for a TalvaVikActivity by passing the activity to
 * TalvaVikActivityModule.provideAmount. get() fetches the activity from its provider on every call
 * and calls the static provideAmount with the stored module.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata lets this Double sit in the graph beside other numeric bindings
 * without clashing. ActivityScope matches the TalvaVikActivity subcomponent.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return provideAmount(module, activityProvider.get());
  }

  public static TalvaVikActivityModule_ProvideAmountFactory create(
      TalvaVikActivityModule module, Provider<TalvaVikActivity> activityProvider) {
    return new TalvaVikActivityModule_ProvideAmountFactory(module, activityProvider);
  }

  // The method returns a primitive double, which can never be null, so no null check is applied.
  // get() autoboxes the value into the Double that Factory requires.
  public static double provideAmount(TalvaVikActivityModule instance,
      TalvaVikActivity activity) {
    return instance.provideAmount(activity);
  }
}
