/*
 * Builds DataGetCymeNexEventTicksUseCase for Dagger around a CymeNexEventSummaryRepository taken
 * from the graph.
 */
package com.miralio.features.cymenex.domain.usecases;

import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DataGetCymeNexEventTicksUseCase. It needs the same
 * CymeNexEventSummaryRepository type as the summary use case. Every get() returns a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataGetCymeNexEventTicksUseCase_Factory implements Factory<DataGetCymeNexEventTicksUseCase> {
  /**
   * Same repository type as the summary use case factory. Whether both receive one shared instance
   * depends on the binding's scope.
   */
  public final Provider<CymeNexEventSummaryRepository> repositoryProvider;

  public DataGetCymeNexEventTicksUseCase_Factory(
      Provider<CymeNexEventSummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataGetCymeNexEventTicksUseCase get() {
    // The repository provider is consulted on every call, before the use case is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static DataGetCymeNexEventTicksUseCase_Factory create(
      Provider<CymeNexEventSummaryRepository> repositoryProvider) {
    return new DataGetCymeNexEventTicksUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut for callers that already have the summary repository.
   */
  public static DataGetCymeNexEventTicksUseCase newInstance(
      CymeNexEventSummaryRepository repository) {
    return new DataGetCymeNexEventTicksUseCase(repository);
  }
}
