/*
 * Supplies the Named String symbol in the dialog graph by passing the CalculatorDialog from its
 * provider to CalculatorDialogModule.provideSymbol. Unlike the activity variant, its metadata
 * names no scope. The static provideSymbol also passes the module's result through without a null
 * check, so a null from the module reaches the consumer as null.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final CalculatorDialogModule module;

  public final Provider<CalculatorDialog> dialogProvider;

  public CalculatorDialogModule_ProvideSymbolFactory(CalculatorDialogModule module,
      Provider<CalculatorDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // The dialog is fetched on each call and the module is called again; nothing is cached.
    return provideSymbol(module, dialogProvider.get());
  }

  public static CalculatorDialogModule_ProvideSymbolFactory create(CalculatorDialogModule module,
      Provider<CalculatorDialog> dialogProvider) {
    return new CalculatorDialogModule_ProvideSymbolFactory(module, dialogProvider);
  }

  public static String provideSymbol(CalculatorDialogModule instance, CalculatorDialog dialog) {
    return instance.provideSymbol(dialog);
  }
}
