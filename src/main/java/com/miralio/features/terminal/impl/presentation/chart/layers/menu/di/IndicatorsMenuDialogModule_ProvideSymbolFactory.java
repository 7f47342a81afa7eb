/*
 * Supplies a symbol String for the indicators menu. It passes the IndicatorsMenuDialogFragment
 * taken from fragmentProvider to IndicatorsMenuDialogModule.provideSymbol. Each get() call fetches
 * the fragment again and calls the module again, because this class keeps no cached result.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.di;

import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment;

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
    "KotlinInternalInJava",
})
public final class IndicatorsMenuDialogModule_ProvideSymbolFactory implements Factory<String> {
  public final IndicatorsMenuDialogModule module;

  public final Provider<IndicatorsMenuDialogFragment> fragmentProvider;

  public IndicatorsMenuDialogModule_ProvideSymbolFactory(IndicatorsMenuDialogModule module,
      Provider<IndicatorsMenuDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideSymbol(module, fragmentProvider.get());
  }

  public static IndicatorsMenuDialogModule_ProvideSymbolFactory create(
      IndicatorsMenuDialogModule module,
      Provider<IndicatorsMenuDialogFragment> fragmentProvider) {
    return new IndicatorsMenuDialogModule_ProvideSymbolFactory(module, fragmentProvider);
  }

  public static String provideSymbol(IndicatorsMenuDialogModule instance,
      IndicatorsMenuDialogFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so code
    // that uses this binding never receives a null symbol.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(fragment));
  }
}
