/*
 * Supplies a String symbol from a ChartSettingsDialogFragment through
 * ChartSettingsDialogModule.provideSymbol. get and the static provideSymbol share one call, which
 * rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other symbol bindings in this package, no qualifier is recorded here. This is the
 * plain unqualified String binding for its component, so a second unqualified String binding in
 * that component would conflict with it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final ChartSettingsDialogModule module;

  public final Provider<ChartSettingsDialogFragment> fragmentProvider;

  public ChartSettingsDialogModule_ProvideSymbolFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment comes from its provider at call time, so the symbol matches the fragment being
    // injected.
    return provideSymbol(module, fragmentProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideSymbolFactory create(
      ChartSettingsDialogModule module,
      Provider<ChartSettingsDialogFragment> fragmentProvider) {
    return new ChartSettingsDialogModule_ProvideSymbolFactory(module, fragmentProvider);
  }

  public static String provideSymbol(ChartSettingsDialogModule instance,
      ChartSettingsDialogFragment fragment) {
    // If the module returns null, an exception is thrown here, so consumers always receive a
    // symbol.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(fragment));
  }
}
