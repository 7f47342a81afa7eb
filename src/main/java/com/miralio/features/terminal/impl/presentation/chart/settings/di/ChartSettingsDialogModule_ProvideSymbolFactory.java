/*
 * Supplies a String, the symbol, by fetching the ChartSettingsDialogFragment from its provider and
 * asking the module's provideSymbol to derive it. The fragment is resolved on every get call, so
 * it must be available whenever the symbol is requested.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.di;

import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChartSettingsDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final ChartSettingsDialogModule module;

  // Read fresh on each get, so the symbol comes from whichever fragment the provider returns at
  // that moment.
  public final Provider<ChartSettingsDialogFragment> fragmentProvider;

  public ChartSettingsDialogModule_ProvideSymbolFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideSymbol(module, fragmentProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideSymbolFactory create(
      ChartSettingsDialogModule module,
      Provider<ChartSettingsDialogFragment> fragmentProvider) {
    return new ChartSettingsDialogModule_ProvideSymbolFactory(module, fragmentProvider);
  }

  // A null from the module's provideSymbol throws a NullPointerException here instead of reaching
  // the code that injected the String.
  public static String provideSymbol(ChartSettingsDialogModule instance,
      ChartSettingsDialogFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(fragment));
  }
}
