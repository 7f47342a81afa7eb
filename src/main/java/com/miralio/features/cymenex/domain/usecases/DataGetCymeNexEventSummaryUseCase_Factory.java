/*
 * Builds DataGetCymeNexEventSummaryUseCase for Dagger around a CymeNexEventSummaryRepository drawn
 * from the graph. The VellaToFragmentModule factory consumes this use case when it builds
 * GetCymeNexEventSummaryUseCase.
 */
package com.miralio.features.cymenex.domain.usecases;

import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DataGetCymeNexEventSummaryUseCase. Every get() resolves the summary
 * repository again and returns a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataGetCymeNexEventSummaryUseCase_Factory implements Factory<DataGetCymeNexEventSummaryUseCase> {
  public final Provider<CymeNexEventSummaryRepository> repositoryProvider;

  public DataGetCymeNexEventSummaryUseCase_Factory(
      Provider<CymeNexEventSummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataGetCymeNexEventSummaryUseCase get() {
    // The repository comes from the provider on each call. Any sharing of it between use cases
    // comes from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DataGetCymeNexEventSummaryUseCase_Factory create(
      Provider<CymeNexEventSummaryRepository> repositoryProvider) {
    return new DataGetCymeNexEventSummaryUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers holding an already resolved repository.
   */
  public static DataGetCymeNexEventSummaryUseCase newInstance(
      CymeNexEventSummaryRepository repository) {
    return new DataGetCymeNexEventSummaryUseCase(repository);
  }
}
