package com.miralio.features.performance.impl.presentation.summary.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceContextFlow;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new PerformanceSummaryViewModel on every get() and caches nothing. Any sharing of
 * instances is up to whoever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceSummaryViewModel_Factory implements Factory<PerformanceSummaryViewModel> {
    public final Provider<PerformanceAccountContext> accountContextProvider;
    public final Provider<AppAnalytics> analyticsProvider;
    public final Provider<TerminalConnection> connectionProvider;
    public final Provider<PerformanceContextFlow> flowProvider;
    public final Provider<PerformanceRepository> repositoryProvider;

    /**
     * Parameter order is flow, account context, repository, analytics, connection, which differs
     * from the field order. create and newInstance use the same order and must match the view
     * model constructor.
     */
    public PerformanceSummaryViewModel_Factory(Provider<PerformanceContextFlow> provider, Provider<PerformanceAccountContext> provider2, Provider<PerformanceRepository> provider3, Provider<AppAnalytics> provider4, Provider<TerminalConnection> provider5) {
        this.flowProvider = provider;
        this.accountContextProvider = provider2;
        this.repositoryProvider = provider3;
        this.analyticsProvider = provider4;
        this.connectionProvider = provider5;
    }

    @Override // javax.inject.Provider
    public PerformanceSummaryViewModel get() {
        // All five providers are queried on every call, so each view model gets whatever they
        // return at that moment.
        return newInstance(this.flowProvider.get(), this.accountContextProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.connectionProvider.get());
    }

    public static PerformanceSummaryViewModel_Factory create(Provider<PerformanceContextFlow> provider, Provider<PerformanceAccountContext> provider2, Provider<PerformanceRepository> provider3, Provider<AppAnalytics> provider4, Provider<TerminalConnection> provider5) {
        return new PerformanceSummaryViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers pass dependencies they have already resolved, skipping the providers.
     */
    public static PerformanceSummaryViewModel newInstance(PerformanceContextFlow performanceContextFlow, PerformanceAccountContext performanceAccountContext, PerformanceRepository performanceRepository, AppAnalytics appAnalytics, TerminalConnection terminalConnection) {
        return new PerformanceSummaryViewModel(performanceContextFlow, performanceAccountContext, performanceRepository, appAnalytics, terminalConnection);
    }
}
