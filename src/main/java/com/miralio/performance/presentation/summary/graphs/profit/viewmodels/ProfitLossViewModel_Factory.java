/*
 * Builds ProfitLossViewModel objects for Dagger. The flow of PerformanceSummaryData and the
 * PerformanceRepository come from two providers that get() reads on every call before handing the
 * values to newInstance.
 */
package com.miralio.performance.presentation.summary.graphs.profit.viewmodels;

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
public final class ProfitLossViewModel_Factory implements Factory<ProfitLossViewModel> {
  public final Provider<Flow<PerformanceSummaryData>> flowProvider;

  public final Provider<PerformanceRepository> repositoryProvider;

  public ProfitLossViewModel_Factory(Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    this.flowProvider = flowProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfitLossViewModel get() {
    // Returns a new ProfitLossViewModel every time, because both providers are queried again and
    // no result is kept.
    return newInstance(flowProvider.get(), repositoryProvider.get());
  }

  public static ProfitLossViewModel_Factory create(
      Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    return new ProfitLossViewModel_Factory(flowProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static ProfitLossViewModel newInstance(Flow<PerformanceSummaryData> flow,
      PerformanceRepository repository) {
    return new ProfitLossViewModel(flow, repository);
  }
}
