/*
 * Creates LayersInitializer instances for Dagger from a LayerRepository and a TerminalConfig. The
 * two providers are held from create until get, where each is resolved in turn and passed to
 * newInstance. newInstance keeps the constructor's argument order, repository first and config
 * second, so both lists must change together if the constructor does.
 */
package com.miralio.features.terminal.impl.domain.usecases;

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
public final class LayersInitializer_Factory implements Factory<LayersInitializer> {
  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public LayersInitializer_Factory(Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  /**
   * Resolves the repository before the config and returns a fresh LayersInitializer on each call.
   * No instance is cached here.
   */
  @Override
  public LayersInitializer get() {
    return newInstance(layerRepositoryProvider.get(), terminalConfigProvider.get());
  }

  public static LayersInitializer_Factory create(
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    return new LayersInitializer_Factory(layerRepositoryProvider, terminalConfigProvider);
  }

  public static LayersInitializer newInstance(LayerRepository layerRepository,
      TerminalConfig terminalConfig) {
    return new LayersInitializer(layerRepository, terminalConfig);
  }
}
