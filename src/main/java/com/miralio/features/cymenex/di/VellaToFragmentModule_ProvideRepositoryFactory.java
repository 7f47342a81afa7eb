/*
 * Supplies the domain CymeNexEventSummaryRepository by passing a DataCymeNexEventSummaryRepository
 * to VellaToFragmentModule.provideRepository. get resolves the data repository. The static helper
 * forwards it to the module and returns the result only if it is non-null. The module and the
 * provider are the only state held between calls.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.data.repositories.DataCymeNexEventSummaryRepository;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds CymeNexEventSummaryRepository to DataCymeNexEventSummaryRepository through
 * provideRepository. The by-order summary repository plays no part in this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideRepositoryFactory implements Factory<CymeNexEventSummaryRepository> {
  public final VellaToFragmentModule module;

  /**
   * Typed to the concrete data class, so the graph must be able to supply
   * DataCymeNexEventSummaryRepository, whose own factory in turn needs a CymeNexEventSummaryApi.
   */
  public final Provider<DataCymeNexEventSummaryRepository> dataRepositoryProvider;

  public VellaToFragmentModule_ProvideRepositoryFactory(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventSummaryRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CymeNexEventSummaryRepository get() {
    // Resolved on each call, and no result is cached here.
    return provideRepository(module, dataRepositoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideRepositoryFactory create(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventSummaryRepository> dataRepositoryProvider) {
    return new VellaToFragmentModule_ProvideRepositoryFactory(module, dataRepositoryProvider);
  }

  public static CymeNexEventSummaryRepository provideRepository(
      VellaToFragmentModule module,
      DataCymeNexEventSummaryRepository dataRepository) {
    // A null return from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(dataRepository));
  }
}
