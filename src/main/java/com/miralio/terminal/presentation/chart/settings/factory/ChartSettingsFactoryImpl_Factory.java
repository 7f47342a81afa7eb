/*
 * Supplies ChartSettingsFactoryImpl objects to the Dagger graph. The graph hands in two
 * javax.inject providers, and each get() takes one LayerRepository and one TerminalConfig from
 * them and passes both to the constructor through newInstance.
 */
package com.miralio.terminal.presentation.chart.settings.factory;

import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChartSettingsFactoryImpl_Factory implements Factory<ChartSettingsFactoryImpl> {
  // This provider is asked once per get(). Whether the same repository comes back each time
  // depends on how its binding is scoped.
  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public ChartSettingsFactoryImpl_Factory(Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  @Override
  public ChartSettingsFactoryImpl get() {
    // Asks the repository provider before the config provider, then builds a new instance. An
    // exception from either provider propagates and no object is built.
    return newInstance(layerRepositoryProvider.get(), terminalConfigProvider.get());
  }

  public static ChartSettingsFactoryImpl_Factory create(
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    return new ChartSettingsFactoryImpl_Factory(layerRepositoryProvider, terminalConfigProvider);
  }

  // Static entry point for callers that already hold both dependencies. The arguments follow the
  // ChartSettingsFactoryImpl constructor's order.
  public static ChartSettingsFactoryImpl newInstance(LayerRepository layerRepository,
      TerminalConfig terminalConfig) {
    return new ChartSettingsFactoryImpl(layerRepository, terminalConfig);
  }
}
