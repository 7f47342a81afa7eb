/*
 * Supplies a javax.inject.Named symbol String for indicator settings. It hands the
 * IndicatorSettingsDialog from dialogProvider to IndicatorSettingsDialogModule.provideSymbol. Each
 * get() call fetches the dialog and asks the module again.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class IndicatorSettingsDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final IndicatorSettingsDialogModule module;

  public final Provider<IndicatorSettingsDialog> dialogProvider;

  public IndicatorSettingsDialogModule_ProvideSymbolFactory(IndicatorSettingsDialogModule module,
      Provider<IndicatorSettingsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // The dialog is obtained from the provider on every call, and this class caches nothing.
    return provideSymbol(module, dialogProvider.get());
  }

  public static IndicatorSettingsDialogModule_ProvideSymbolFactory create(
      IndicatorSettingsDialogModule module, Provider<IndicatorSettingsDialog> dialogProvider) {
    return new IndicatorSettingsDialogModule_ProvideSymbolFactory(module, dialogProvider);
  }

  public static String provideSymbol(IndicatorSettingsDialogModule instance,
      IndicatorSettingsDialog dialog) {
    // There is no null check, so a null symbol from the module is returned unchanged.
    return instance.provideSymbol(dialog);
  }
}
