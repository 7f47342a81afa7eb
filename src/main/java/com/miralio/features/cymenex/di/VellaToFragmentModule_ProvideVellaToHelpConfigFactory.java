/*
 * Provides VellaToHelpConfig for Dagger by routing a VellaToHelpConfigImpl through
 * VellaToFragmentModule.provideVellaToHelpConfig. create stores the module and the implementation
 * provider, and get resolves the provider. The static helper then calls the module and applies a
 * non-null check to its result.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.domain.configs.VellaToHelpConfig;
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfigImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds VellaToHelpConfig to VellaToHelpConfigImpl through the module. Each get()
 * asks the provider for an implementation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideVellaToHelpConfigFactory implements Factory<VellaToHelpConfig> {
  public final VellaToFragmentModule module;

  /**
   * Concrete type, so VellaToHelpConfigImpl must itself be bound or constructor-injectable in the
   * graph.
   */
  public final Provider<VellaToHelpConfigImpl> helpConfigImplProvider;

  public VellaToFragmentModule_ProvideVellaToHelpConfigFactory(
      VellaToFragmentModule module,
      Provider<VellaToHelpConfigImpl> helpConfigImplProvider) {
    this.module = module;
    this.helpConfigImplProvider = helpConfigImplProvider;
  }

  @Override
  public VellaToHelpConfig get() {
    // Resolved on each call, so two injections get the same config only if the provider is scoped.
    return provideVellaToHelpConfig(module, helpConfigImplProvider.get());
  }

  public static VellaToFragmentModule_ProvideVellaToHelpConfigFactory create(
      VellaToFragmentModule module,
      Provider<VellaToHelpConfigImpl> helpConfigImplProvider) {
    return new VellaToFragmentModule_ProvideVellaToHelpConfigFactory(module, helpConfigImplProvider);
  }

  /**
   * Static, so a config can be built from an existing implementation without creating a factory.
   */
  public static VellaToHelpConfig provideVellaToHelpConfig(
      VellaToFragmentModule module, VellaToHelpConfigImpl helpConfigImpl) {
    // A null result from provideVellaToHelpConfig throws NullPointerException here and is
    // never injected.
    return Preconditions.checkNotNullFromProvides(module.provideVellaToHelpConfig(helpConfigImpl));
  }
}
