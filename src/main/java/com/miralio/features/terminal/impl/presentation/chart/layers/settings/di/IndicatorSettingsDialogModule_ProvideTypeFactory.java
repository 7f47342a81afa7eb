/*
 * Supplies a javax.inject.Named type String for indicator settings. It hands the
 * IndicatorSettingsDialog from dialogProvider to IndicatorSettingsDialogModule.provideType. Each
 * get() call repeats the lookup.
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
public final class IndicatorSettingsDialogModule_ProvideTypeFactory implements Factory<String> {
  public final IndicatorSettingsDialogModule module;

  public final Provider<IndicatorSettingsDialog> dialogProvider;

  public IndicatorSettingsDialogModule_ProvideTypeFactory(IndicatorSettingsDialogModule module,
      Provider<IndicatorSettingsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // The provider and the module are called afresh on every get().
    return provideType(module, dialogProvider.get());
  }

  public static IndicatorSettingsDialogModule_ProvideTypeFactory create(
      IndicatorSettingsDialogModule module, Provider<IndicatorSettingsDialog> dialogProvider) {
    return new IndicatorSettingsDialogModule_ProvideTypeFactory(module, dialogProvider);
  }

  public static String provideType(IndicatorSettingsDialogModule instance,
      IndicatorSettingsDialog dialog) {
    // There is no null check, so a null type from the module is returned unchanged.
    return instance.provideType(dialog);
  }
}
