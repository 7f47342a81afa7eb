/*
 * Adapts the module's provideUseCase method to Dagger's Factory interface, so a component can
 * obtain GetCymeNexEventSummaryUseCase on demand. The factory keeps the module instance and a
 * provider for the data use case. get() pulls that dependency and passes both to the static
 * provideUseCase, which a component can also call directly when it already holds the dependency.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventSummaryUseCase;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetCymeNexEventSummaryUseCase. Each get() asks the provider for a fresh
 * DataGetCymeNexEventSummaryUseCase and calls the module's provideUseCase again, so any reuse
 * depends on the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideUseCaseFactory implements Factory<GetCymeNexEventSummaryUseCase> {
  /**
   * Module whose provideUseCase method decides which GetCymeNexEventSummaryUseCase is returned.
   */
  public final VellaToFragmentModule module;

  public final Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider;

  public VellaToFragmentModule_ProvideUseCaseFactory(VellaToFragmentModule module,
      Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCymeNexEventSummaryUseCase get() {
    // The dependency is resolved before the module method runs, so an exception from the provider
    // stops the call before provideUseCase is entered.
    return provideUseCase(module, useCaseProvider.get());
  }

  /**
   * Only stores the arguments. Nothing is resolved until get() is called.
   */
  public static VellaToFragmentModule_ProvideUseCaseFactory create(
      VellaToFragmentModule module,
      Provider<DataGetCymeNexEventSummaryUseCase> useCaseProvider) {
    return new VellaToFragmentModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static GetCymeNexEventSummaryUseCase provideUseCase(VellaToFragmentModule instance,
      DataGetCymeNexEventSummaryUseCase useCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null is never handed on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(useCase));
  }
}
