/*
 * Creates ChartSettingsFactoryImpl objects from a LayerRepository provider and a TerminalConfig
 * provider. It stores both providers at construction and resolves them only inside get(). get()
 * hands the two values to newInstance, which passes them to the ChartSettingsFactoryImpl
 * constructor.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories;

import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsFactoryImpl_Factory implements Factory<ChartSettingsFactoryImpl> {
  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public ChartSettingsFactoryImpl_Factory(Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  @Override
  public ChartSettingsFactoryImpl get() {
    // Each call asks both providers again, repository first, and returns a new
    // ChartSettingsFactoryImpl. Whether the repository or config objects are shared between
    // results depends on what the providers return.
    return newInstance(layerRepositoryProvider.get(), terminalConfigProvider.get());
  }

  public static ChartSettingsFactoryImpl_Factory create(
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    return new ChartSettingsFactoryImpl_Factory(layerRepositoryProvider, terminalConfigProvider);
  }

  /**
   * The argument order matches the ChartSettingsFactoryImpl constructor: repository first, then
   * config.
   */
  public static ChartSettingsFactoryImpl newInstance(LayerRepository layerRepository,
      TerminalConfig terminalConfig) {
    return new ChartSettingsFactoryImpl(layerRepository, terminalConfig);
  }
}
