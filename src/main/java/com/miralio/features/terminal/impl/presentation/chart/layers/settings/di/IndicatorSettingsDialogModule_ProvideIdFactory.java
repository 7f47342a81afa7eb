/*
 * Supplies a javax.inject.Named String id for indicator settings. It passes the
 * IndicatorSettingsDialog from dialogProvider to IndicatorSettingsDialogModule.provideId. The
 * qualifier keeps this String separate from the symbol and type Strings that are also read from
 * the same dialog.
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
public final class IndicatorSettingsDialogModule_ProvideIdFactory implements Factory<String> {
  public final IndicatorSettingsDialogModule module;

  public final Provider<IndicatorSettingsDialog> dialogProvider;

  public IndicatorSettingsDialogModule_ProvideIdFactory(IndicatorSettingsDialogModule module,
      Provider<IndicatorSettingsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public String get() {
    // Fetches the dialog and calls the module again on every call, because no result is kept here.
    return provideId(module, dialogProvider.get());
  }

  public static IndicatorSettingsDialogModule_ProvideIdFactory create(
      IndicatorSettingsDialogModule module, Provider<IndicatorSettingsDialog> dialogProvider) {
    return new IndicatorSettingsDialogModule_ProvideIdFactory(module, dialogProvider);
  }

  public static String provideId(IndicatorSettingsDialogModule instance,
      IndicatorSettingsDialog dialog) {
    // There is no checkNotNullFromProvides call here, so whatever the module returns, including
    // null, is passed on as is.
    return instance.provideId(dialog);
  }
}
