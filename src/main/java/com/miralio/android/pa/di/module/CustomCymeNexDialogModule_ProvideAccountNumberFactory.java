/*
 * Resolves a String from CustomCymeNexDialog through
 * CustomCymeNexDialogModule.provideAccountNumber. get() fetches the dialog from its provider at
 * call time and hands it to the static helper, which serves both the factory instance and direct
 * callers.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies an unqualified String from CustomCymeNexDialog. Because it has no qualifier, it answers
 * every plain String request in its graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomCymeNexDialogModule_ProvideAccountNumberFactory implements Factory<String> {
  public final CustomCymeNexDialogModule module;

  public final Provider<CustomCymeNexDialog> dialogProvider;

  public CustomCymeNexDialogModule_ProvideAccountNumberFactory(CustomCymeNexDialogModule module,
      Provider<CustomCymeNexDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // Nothing is cached. Each get() reads the dialog again and reruns the module method, so the
    // value reflects the dialog's state at that moment.
    return provideAccountNumber(module, dialogProvider.get());
  }

  public static CustomCymeNexDialogModule_ProvideAccountNumberFactory create(
      CustomCymeNexDialogModule module, Provider<CustomCymeNexDialog> dialogProvider) {
    return new CustomCymeNexDialogModule_ProvideAccountNumberFactory(module, dialogProvider);
  }

  public static String provideAccountNumber(CustomCymeNexDialogModule instance,
      CustomCymeNexDialog dialog) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(dialog));
  }
}
