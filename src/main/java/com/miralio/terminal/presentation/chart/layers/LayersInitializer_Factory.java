/*
 * Builds LayersInitializer objects for Dagger from a LayerRepository and a TerminalConfig. get()
 * resolves both providers on every call, repository first, and hands them to newInstance, which
 * calls the constructor. This factory keeps no instance of its own.
 */
package com.miralio.terminal.presentation.chart.layers;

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
    "rawtypes"
})
public final class LayersInitializer_Factory implements Factory<LayersInitializer> {
  public final Provider<LayerRepository> repositoryProvider;

  public final Provider<TerminalConfig> configProvider;

  public LayersInitializer_Factory(Provider<LayerRepository> repositoryProvider,
      Provider<TerminalConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  // Each call builds a new LayersInitializer. Any sharing of the repository or config comes only
  // from how their providers are bound.
  @Override
  public LayersInitializer get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static LayersInitializer_Factory create(Provider<LayerRepository> repositoryProvider,
      Provider<TerminalConfig> configProvider) {
    return new LayersInitializer_Factory(repositoryProvider, configProvider);
  }

  public static LayersInitializer newInstance(LayerRepository repository, TerminalConfig config) {
    return new LayersInitializer(repository, config);
  }
}
