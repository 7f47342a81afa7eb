/*
 * Binds the GetCymeNexEventTicksUseCase interface for Dagger. get resolves a
 * DataGetCymeNexEventTicksUseCase, and provideTicksUseCase passes it to the module and rejects a
 * null return. The concrete use case arrives through its provider, so this factory itself
 * constructs nothing.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventTicksUseCase;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventTicksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes DataGetCymeNexEventTicksUseCase as GetCymeNexEventTicksUseCase. No instance is kept
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideTicksUseCaseFactory implements Factory<GetCymeNexEventTicksUseCase> {
  public final VellaToFragmentModule module;

  /**
   * Requires the graph to be able to supply DataGetCymeNexEventTicksUseCase as a concrete type.
   */
  public final Provider<DataGetCymeNexEventTicksUseCase> ticksUseCaseProvider;

  public VellaToFragmentModule_ProvideTicksUseCaseFactory(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventTicksUseCase> ticksUseCaseProvider) {
    this.module = module;
    this.ticksUseCaseProvider = ticksUseCaseProvider;
  }

  @Override
  public GetCymeNexEventTicksUseCase get() {
    // Each call asks the provider again, so one instance is reused only if that provider is
    // scoped.
    return provideTicksUseCase(module, ticksUseCaseProvider.get());
  }

  public static VellaToFragmentModule_ProvideTicksUseCaseFactory create(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventTicksUseCase> ticksUseCaseProvider) {
    return new VellaToFragmentModule_ProvideTicksUseCaseFactory(module, ticksUseCaseProvider);
  }

  public static GetCymeNexEventTicksUseCase provideTicksUseCase(
      VellaToFragmentModule module, DataGetCymeNexEventTicksUseCase ticksUseCase) {
    // A null from the module raises NullPointerException before any injection happens.
    return Preconditions.checkNotNullFromProvides(module.provideTicksUseCase(ticksUseCase));
  }
}
