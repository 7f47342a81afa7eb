/*
 * Supplies a String read from IndicatorsMenuDialogFragment through
 * IndicatorsMenuDialogModule.provideSymbol, fetching the fragment from its provider on each get()
 * call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unqualified and unscoped, so the binding key is plain String and no value is kept between calls.
 * Any graph that installs this module cannot hold a second unqualified String binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
    // A null symbol is rejected with NullPointerException, while an empty string passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(fragment));
  }
}
