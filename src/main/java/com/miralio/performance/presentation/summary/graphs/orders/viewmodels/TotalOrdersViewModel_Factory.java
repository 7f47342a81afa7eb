/*
 * Builds TotalOrdersViewModel objects for Dagger from a flow of PerformanceSummaryData and a
 * PerformanceRepository. The providers are only stored when the factory is made; their values are
 * fetched later, on each get(), and handed to newInstance.
 */
package com.miralio.performance.presentation.summary.graphs.orders.viewmodels;

import com.miralio.performance.domain.repositories.PerformanceRepository;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalOrdersViewModel_Factory implements Factory<TotalOrdersViewModel> {
  public final Provider<Flow<PerformanceSummaryData>> flowProvider;

  public final Provider<PerformanceRepository> repositoryProvider;

  public TotalOrdersViewModel_Factory(Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    this.flowProvider = flowProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotalOrdersViewModel get() {
    // Each call fetches fresh values from both providers and returns a new TotalOrdersViewModel.
    return newInstance(flowProvider.get(), repositoryProvider.get());
  }

  /**
   * Does no checks of its own, so a null provider is only noticed as a NullPointerException when
   * get() runs.
   */
  public static TotalOrdersViewModel_Factory create(
      Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    return new TotalOrdersViewModel_Factory(flowProvider, repositoryProvider);
  }

  public static TotalOrdersViewModel newInstance(Flow<PerformanceSummaryData> flow,
      PerformanceRepository repository) {
    return new TotalOrdersViewModel(flow, repository);
  }
}
