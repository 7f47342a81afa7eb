/*
 * Builds DataGetCymeNexEventSummaryByOrderUseCase for Dagger from two graph dependencies, a
 * CymeNexEventSummaryByOrderRepository and an ExperimentManager. get() resolves both providers and
 * hands the results to newInstance, which the component may also call with values it has already
 * resolved.
 */
package com.miralio.features.cymenex.domain.usecases;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryByOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DataGetCymeNexEventSummaryByOrderUseCase. Every get() returns a new object,
 * resolving the repository before the experiment manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataGetCymeNexEventSummaryByOrderUseCase_Factory implements Factory<DataGetCymeNexEventSummaryByOrderUseCase> {
  /**
   * Source of the by-order summary repository, passed as the first constructor argument.
   */
  public final Provider<CymeNexEventSummaryByOrderRepository> repositoryProvider;

  /**
   * Source of the ExperimentManager, passed as the second constructor argument.
   */
  public final Provider<ExperimentManager> managerProvider;

  public DataGetCymeNexEventSummaryByOrderUseCase_Factory(
      Provider<CymeNexEventSummaryByOrderRepository> repositoryProvider,
      Provider<ExperimentManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DataGetCymeNexEventSummaryByOrderUseCase get() {
    // Java evaluates arguments left to right, which fixes the repository-then-manager order. If
    // the repository provider throws, the manager provider is never asked.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static DataGetCymeNexEventSummaryByOrderUseCase_Factory create(
      Provider<CymeNexEventSummaryByOrderRepository> repositoryProvider,
      Provider<ExperimentManager> managerProvider) {
    return new DataGetCymeNexEventSummaryByOrderUseCase_Factory(repositoryProvider, managerProvider);
  }

  /**
   * Parameter order mirrors the constructor, repository first and manager second. The two types
   * differ, so passing them in the wrong order would not compile.
   */
  public static DataGetCymeNexEventSummaryByOrderUseCase newInstance(
      CymeNexEventSummaryByOrderRepository repository, ExperimentManager manager) {
    return new DataGetCymeNexEventSummaryByOrderUseCase(repository, manager);
  }
}
