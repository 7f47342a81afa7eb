/*
 * Supplies the ticks use case. get resolves DataGetCymeNexEventTicksUseCase from its provider and
 * calls the static provideTicksUseCase, which runs the module method and verifies that the result
 * is non-null before it is injected.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventTicksUseCase;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventTicksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds GetCymeNexEventTicksUseCase to the module's provideTicksUseCase applied to
 * DataGetCymeNexEventTicksUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideTicksUseCaseFactory implements Factory<GetCymeNexEventTicksUseCase> {
  public final VellaToFragmentModule module;

  // Source of the concrete use case. Whether get receives a shared or a fresh instance depends on
  // that provider's binding.
  public final Provider<DataGetCymeNexEventTicksUseCase> useCaseProvider;

  public VellaToFragmentModule_ProvideTicksUseCaseFactory(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventTicksUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCymeNexEventTicksUseCase get() {
    // The provider is read and the module is called again on every get.
    return provideTicksUseCase(module, useCaseProvider.get());
  }

  public static VellaToFragmentModule_ProvideTicksUseCaseFactory create(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventTicksUseCase> useCaseProvider) {
    // Keeps only the module and the provider; nothing is resolved until get.
    return new VellaToFragmentModule_ProvideTicksUseCaseFactory(module, useCaseProvider);
  }

  public static GetCymeNexEventTicksUseCase provideTicksUseCase(VellaToFragmentModule instance,
      DataGetCymeNexEventTicksUseCase useCase) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTicksUseCase(useCase));
  }
}
