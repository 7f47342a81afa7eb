/*
 * Binds the ChartSettingsFactory interface to an implementation. get obtains a
 * ChartSettingsFactoryImpl from its provider and passes it through
 * ChartSettingsDialogModule.provideFactory, whose result is null-checked. Consumers depend only on
 * the interface, while the component decides how the implementation itself is built.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactory;
import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so a new implementation object is requested from the provider on every
 * injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsDialogModule_ProvideFactoryFactory implements Factory<ChartSettingsFactory> {
  public final ChartSettingsDialogModule module;

  public final Provider<ChartSettingsFactoryImpl> factoryProvider;

  public ChartSettingsDialogModule_ProvideFactoryFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsFactoryImpl> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChartSettingsFactory get() {
    // The implementation is resolved before the module runs, so any dependencies it has are built
    // first.
    return provideFactory(module, factoryProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideFactoryFactory create(
      ChartSettingsDialogModule module, Provider<ChartSettingsFactoryImpl> factoryProvider) {
    return new ChartSettingsDialogModule_ProvideFactoryFactory(module, factoryProvider);
  }

  public static ChartSettingsFactory provideFactory(ChartSettingsDialogModule instance,
      ChartSettingsFactoryImpl factory) {
    // If the module returns null, an exception is thrown, so the interface binding is always
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(factory));
  }
}
