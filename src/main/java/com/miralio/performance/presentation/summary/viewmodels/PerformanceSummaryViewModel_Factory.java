/*
 * Builds PerformanceSummaryViewModel instances from five providers: the context flow, the account
 * context, the performance repository, analytics and the terminal connection. create only wraps
 * the providers, and nothing is resolved until get() is called. get() then asks each provider for
 * a value in that order and passes them to newInstance, which calls the view model constructor.
 * The factory keeps no cached instance, so every get() call builds a new view model.
 */
package com.miralio.performance.presentation.summary.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.performance.domain.repositories.PerformanceRepository;
import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext;
import com.miralio.performance.presentation.common.contexts.PerformanceContextFlow;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope here, so this binding is unscoped and no single view model is
 * shared between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceSummaryViewModel_Factory implements Factory<PerformanceSummaryViewModel> {
  public final Provider<PerformanceContextFlow> contextFlowProvider;

  public final Provider<PerformanceAccountContext> accountContextProvider;

  public final Provider<PerformanceRepository> repositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public PerformanceSummaryViewModel_Factory(Provider<PerformanceContextFlow> contextFlowProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<PerformanceRepository> repositoryProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<TerminalConnection> connectionProvider) {
    this.contextFlowProvider = contextFlowProvider;
    this.accountContextProvider = accountContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public PerformanceSummaryViewModel get() {
    // The providers are read left to right in the order of the newInstance parameters. If one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(contextFlowProvider.get(), accountContextProvider.get(), repositoryProvider.get(), analyticsProvider.get(), connectionProvider.get());
  }

  public static PerformanceSummaryViewModel_Factory create(
      Provider<PerformanceContextFlow> contextFlowProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<PerformanceRepository> repositoryProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<TerminalConnection> connectionProvider) {
    return new PerformanceSummaryViewModel_Factory(contextFlowProvider, accountContextProvider, repositoryProvider, analyticsProvider, connectionProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without any
   * providers.
   */
  public static PerformanceSummaryViewModel newInstance(PerformanceContextFlow contextFlow,
      PerformanceAccountContext accountContext, PerformanceRepository repository,
      AppAnalytics analytics, TerminalConnection connection) {
    return new PerformanceSummaryViewModel(contextFlow, accountContext, repository, analytics, connection);
  }
}
