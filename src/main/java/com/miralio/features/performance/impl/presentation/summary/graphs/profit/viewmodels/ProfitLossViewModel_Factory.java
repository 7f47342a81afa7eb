/*
 * Supplies ProfitLossViewModel objects to Dagger. The factory keeps a provider for the summary
 * data flow and one for the repository. get() resolves both, flow first, and passes them to the
 * constructor. create() only stores the providers, while newInstance() skips them and takes the
 * two values directly.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.profit.viewmodels;

import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfitLossViewModel_Factory implements Factory<ProfitLossViewModel> {
  /**
   * Read once per get() call to supply the flow the view model observes.
   */
  public final Provider<Flow<PerformanceSummaryData>> flowProvider;

  public final Provider<PerformanceRepository> repositoryProvider;

  public ProfitLossViewModel_Factory(Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    this.flowProvider = flowProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfitLossViewModel get() {
    // Builds a new view model on every call; this class keeps no instance between calls.
    return newInstance(flowProvider.get(), repositoryProvider.get());
  }

  public static ProfitLossViewModel_Factory create(
      Provider<Flow<PerformanceSummaryData>> flowProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    return new ProfitLossViewModel_Factory(flowProvider, repositoryProvider);
  }

  public static ProfitLossViewModel newInstance(Flow<PerformanceSummaryData> flow,
      PerformanceRepository repository) {
    // Passes its arguments straight to the constructor with no null checks.
    return new ProfitLossViewModel(flow, repository);
  }
}
