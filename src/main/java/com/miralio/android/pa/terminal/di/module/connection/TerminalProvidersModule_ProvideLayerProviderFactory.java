/*
 * Supplies the LayerRepository binding for the terminal scope: get() obtains a LayerRepositoryImpl
 * from its provider and hands it to the module's provideLayerProvider, whose result must be
 * non-null. The factory keeps no instance of its own, so each get() call asks the provider and the
 * module again, and any reuse within the scope has to come from whatever wraps this factory.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.features.terminal.impl.data.repositories.LayerRepositoryImpl;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideLayerProviderFactory implements Factory<LayerRepository> {
  public final TerminalProvidersModule module;

  public final Provider<LayerRepositoryImpl> layerRepositoryImplProvider;

  public TerminalProvidersModule_ProvideLayerProviderFactory(TerminalProvidersModule module,
      Provider<LayerRepositoryImpl> layerRepositoryImplProvider) {
    this.module = module;
    this.layerRepositoryImplProvider = layerRepositoryImplProvider;
  }

  @Override
  public LayerRepository get() {
    return provideLayerProvider(module, layerRepositoryImplProvider.get());
  }

  public static TerminalProvidersModule_ProvideLayerProviderFactory create(
      TerminalProvidersModule module,
      Provider<LayerRepositoryImpl> layerRepositoryImplProvider) {
    return new TerminalProvidersModule_ProvideLayerProviderFactory(module, layerRepositoryImplProvider);
  }

  public static LayerRepository provideLayerProvider(TerminalProvidersModule instance,
      LayerRepositoryImpl layerRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null LayerRepository from here.
    return Preconditions.checkNotNullFromProvides(instance.provideLayerProvider(layerRepositoryImpl));
  }
}
