/*
 * Supplies a Named String symbol taken from a CalculatorDialog through
 * CalculatorDialogModule.provideSymbol. Unlike the activity variant, this binding is nullable and
 * the value passes through unchecked, so every consumer of it must accept null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calculator.impl.presentation.CalculatorDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Empty scope metadata means the binding carries no scope, so each request runs the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalculatorDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final CalculatorDialogModule module;

  public final Provider<CalculatorDialog> dialogProvider;

  public CalculatorDialogModule_ProvideSymbolFactory(CalculatorDialogModule module,
      Provider<CalculatorDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSymbol(module, dialogProvider.get());
  }

  public static CalculatorDialogModule_ProvideSymbolFactory create(CalculatorDialogModule module,
      Provider<CalculatorDialog> dialogProvider) {
    return new CalculatorDialogModule_ProvideSymbolFactory(module, dialogProvider);
  }

  @Nullable
  public static String provideSymbol(CalculatorDialogModule instance, CalculatorDialog dialog) {
    // No null check is applied: a null returned by the module is handed directly to the injection
    // site.
    return instance.provideSymbol(dialog);
  }
}
