/*
 * Builds DataGetCymeNexEventsUseCase for Dagger around a CymeNexEventsRepository from the graph,
 * the same repository type the close-event use case needs.
 */
package com.miralio.features.cymenex.domain.usecases;

import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DataGetCymeNexEventsUseCase. Every get() resolves the events repository again
 * and returns a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataGetCymeNexEventsUseCase_Factory implements Factory<DataGetCymeNexEventsUseCase> {
  public final Provider<CymeNexEventsRepository> repositoryProvider;

  public DataGetCymeNexEventsUseCase_Factory(
      Provider<CymeNexEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataGetCymeNexEventsUseCase get() {
    // Each call asks the provider again, so instance sharing follows the repository binding's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static DataGetCymeNexEventsUseCase_Factory create(
      Provider<CymeNexEventsRepository> repositoryProvider) {
    return new DataGetCymeNexEventsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved repository.
   */
  public static DataGetCymeNexEventsUseCase newInstance(CymeNexEventsRepository repository) {
    return new DataGetCymeNexEventsUseCase(repository);
  }
}
