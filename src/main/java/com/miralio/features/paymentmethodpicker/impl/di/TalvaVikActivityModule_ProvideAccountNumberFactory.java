/*
 * Supplies the account-number String for a TalvaVikActivity by passing the activity to
 * TalvaVikActivityModule.provideAccountNumber. get() fetches the activity from its provider on
 * every call and routes it, with the stored module, through the static provideAccountNumber. That
 * static method can also be called directly and rejects null.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata sets this String binding apart from unqualified Strings. The
 * ActivityScope metadata pairs it with the activity-scoped TalvaVikActivity subcomponent, while
 * get() itself holds no cached value.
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
    // A null account number from the module makes checkNotNullFromProvides throw a
    // NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(activity));
  }
}
