/*
 * Supplies the summary use case. get pulls DataGetCymeNexEventSummaryUseCase from its provider and
 * passes it to the static provideUseCase. That method runs the module's provideUseCase and refuses
 * a null result.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventSummaryUseCase;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds GetCymeNexEventSummaryUseCase to the module's provideUseCase applied to
 * DataGetCymeNexEventSummaryUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideUseCaseFactory implements Factory<GetCymeNexEventSummaryUseCase> {
  public final VellaToFragmentModule module;

  // Provider of the concrete use case. Its own binding decides whether repeated get calls see one
  // instance or several.
  public final Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider;

  public VellaToFragmentModule_ProvideUseCaseFactory(VellaToFragmentModule module,
      Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCymeNexEventSummaryUseCase get() {
    // Resolves the dependency and invokes the module on each call, so this factory holds nothing
    // between calls.
    return provideUseCase(module, useCaseProvider.get());
  }

  public static VellaToFragmentModule_ProvideUseCaseFactory create(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider) {
    // Creating the factory has no side effects; the provider is first used inside get.
    return new VellaToFragmentModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static GetCymeNexEventSummaryUseCase provideUseCase(VellaToFragmentModule instance,
      DataGetCymeNexEventSummaryUseCase useCase) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(useCase));
  }
}
