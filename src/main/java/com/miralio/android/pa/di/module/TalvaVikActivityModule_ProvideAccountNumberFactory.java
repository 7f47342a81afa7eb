/*
 * Provides a Named String from TalvaVikActivity by way of
 * TalvaVikActivityModule.provideAccountNumber, resolving the activity through its provider
 * whenever get() is called.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope metadata ties the binding to the activity's component, and because get()
 * recomputes each time, any reuse within that activity is handled by the component. The Named
 * qualifier keeps this binding apart from unqualified String bindings.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TalvaVikActivityModule_ProvideAccountNumberFactory implements Factory<String> {
  public final TalvaVikActivityModule module;

  public final Provider<TalvaVikActivity> activityProvider;

  public TalvaVikActivityModule_ProvideAccountNumberFactory(TalvaVikActivityModule module,
      Provider<TalvaVikActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideAccountNumber(module, activityProvider.get());
  }

  public static TalvaVikActivityModule_ProvideAccountNumberFactory create(
      TalvaVikActivityModule module, Provider<TalvaVikActivity> activityProvider) {
    return new TalvaVikActivityModule_ProvideAccountNumberFactory(module, activityProvider);
  }

  public static String provideAccountNumber(TalvaVikActivityModule instance,
      TalvaVikActivity activity) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(activity));
  }
}
