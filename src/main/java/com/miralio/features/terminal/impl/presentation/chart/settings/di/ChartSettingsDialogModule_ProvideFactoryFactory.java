/*
 * Supplies the ChartSettingsFactory binding by taking a ChartSettingsFactoryImpl from its provider
 * and passing it through the module's provideFactory method. Every get call repeats this, so each
 * call produces a new result unless the module or the provider reuses an object. The static
 * provideFactory rejects a null return from the module with a NullPointerException, so this
 * binding never yields null.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.di;

import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactory;
import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactoryImpl;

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
public final class ChartSettingsDialogModule_ProvideFactoryFactory implements Factory<ChartSettingsFactory> {
  // The module is held directly rather than through a provider, so the same module object serves
  // every get call.
  public final ChartSettingsDialogModule module;

  public final Provider<ChartSettingsFactoryImpl> factoryImplProvider;

  public ChartSettingsDialogModule_ProvideFactoryFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsFactoryImpl> factoryImplProvider) {
    this.module = module;
    this.factoryImplProvider = factoryImplProvider;
  }

  @Override
  public ChartSettingsFactory get() {
    return provideFactory(module, factoryImplProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideFactoryFactory create(
      ChartSettingsDialogModule module,
      Provider<ChartSettingsFactoryImpl> factoryImplProvider) {
    return new ChartSettingsDialogModule_ProvideFactoryFactory(module, factoryImplProvider);
  }

  public static ChartSettingsFactory provideFactory(ChartSettingsDialogModule instance,
      ChartSettingsFactoryImpl factoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(factoryImpl));
  }
}
