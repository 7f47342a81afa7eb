/*
 * Exposes the summary repository through its domain interface. get obtains the data repository
 * from its provider and passes it to the static provideRepository, which delegates to the module
 * and null-checks the return value.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.data.repositories.DataCymeNexEventSummaryRepository;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds CymeNexEventSummaryRepository to whatever the module's provideRepository returns for
 * DataCymeNexEventSummaryRepository. This class keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideRepositoryFactory implements Factory<CymeNexEventSummaryRepository> {
  public final VellaToFragmentModule module;

  // Provider of the concrete data repository. Whether instances are shared depends on that
  // provider's own binding, not on this class.
  public final Provider<DataCymeNexEventSummaryRepository> repositoryProvider;

  public VellaToFragmentModule_ProvideRepositoryFactory(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventSummaryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CymeNexEventSummaryRepository get() {
    // Each call resolves the data repository again and runs the module method on it.
    return provideRepository(module, repositoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideRepositoryFactory create(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventSummaryRepository> repositoryProvider) {
    // The component may use this instance, or skip it and call the static provideRepository with a
    // repository it already has.
    return new VellaToFragmentModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static CymeNexEventSummaryRepository provideRepository(
      VellaToFragmentModule instance, DataCymeNexEventSummaryRepository repository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
