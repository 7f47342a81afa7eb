/*
 * Creates CymeNexEventsViewModel from seven dependencies: coroutine dispatchers, a terminal
 * connection, two use cases, an events factory, an experiment manager and analytics. The
 * constructor only stores providers. get() resolves all seven and passes them to newInstance,
 * which calls the view model constructor with the arguments in the same order. create mirrors the
 * constructor as a static entry point. newInstance also serves callers that already hold the
 * dependencies.
 */
package com.miralio.features.cymenex.presentation.events.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.cymenex.domain.usecases.CloseCymeNexEventUseCase;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventsUseCase;
import com.miralio.features.cymenex.presentation.events.viewmodels.factories.CymeNexEventsFactory;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies CymeNexEventsViewModel from seven providers. Every get() returns a new view model, so
 * keeping one instance across calls is left to whoever holds it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexEventsViewModel_Factory implements Factory<CymeNexEventsViewModel> {
  /**
   * None of these providers is called during construction, so building the factory builds no
   * dependency.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<GetCymeNexEventsUseCase> getCymeNexEventsUseCaseProvider;

  public final Provider<CloseCymeNexEventUseCase> closeCymeNexEventUseCaseProvider;

  public final Provider<CymeNexEventsFactory> cymeNexEventsFactoryProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public CymeNexEventsViewModel_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<GetCymeNexEventsUseCase> getCymeNexEventsUseCaseProvider,
      Provider<CloseCymeNexEventUseCase> closeCymeNexEventUseCaseProvider,
      Provider<CymeNexEventsFactory> cymeNexEventsFactoryProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.getCymeNexEventsUseCaseProvider = getCymeNexEventsUseCaseProvider;
    this.closeCymeNexEventUseCaseProvider = closeCymeNexEventUseCaseProvider;
    this.cymeNexEventsFactoryProvider = cymeNexEventsFactoryProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public CymeNexEventsViewModel get() {
    // All seven providers are resolved on every call, in constructor order. If one throws, the
    // ones before it have already been resolved, the exception propagates and no view model is
    // returned.
    return newInstance(coroutineDispatchersProvider.get(), terminalConnectionProvider.get(), getCymeNexEventsUseCaseProvider.get(), closeCymeNexEventUseCaseProvider.get(), cymeNexEventsFactoryProvider.get(), experimentManagerProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching or validation, so callers may use either.
   */
  public static CymeNexEventsViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<GetCymeNexEventsUseCase> getCymeNexEventsUseCaseProvider,
      Provider<CloseCymeNexEventUseCase> closeCymeNexEventUseCaseProvider,
      Provider<CymeNexEventsFactory> cymeNexEventsFactoryProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CymeNexEventsViewModel_Factory(coroutineDispatchersProvider, terminalConnectionProvider, getCymeNexEventsUseCaseProvider, closeCymeNexEventUseCaseProvider, cymeNexEventsFactoryProvider, experimentManagerProvider, appAnalyticsProvider);
  }

  /**
   * Skips the providers, so code that already has instances, such as a hand-built graph, can pass
   * them straight in.
   */
  public static CymeNexEventsViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      TerminalConnection terminalConnection, GetCymeNexEventsUseCase getCymeNexEventsUseCase,
      CloseCymeNexEventUseCase closeCymeNexEventUseCase,
      CymeNexEventsFactory cymeNexEventsFactory, ExperimentManager experimentManager,
      AppAnalytics appAnalytics) {
    // All seven arguments are positional, so a change to the view model constructor's parameter
    // order must be matched here.
    return new CymeNexEventsViewModel(coroutineDispatchers, terminalConnection, getCymeNexEventsUseCase, closeCymeNexEventUseCase, cymeNexEventsFactory, experimentManager, appAnalytics);
  }
}
