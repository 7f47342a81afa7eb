/*
 * Builds the root VellaToViewModel for Dagger from seven providers: parameters, coroutine
 * dispatchers, the single-account lookup, the event-summary use case, a writable VellaToContext,
 * analytics and the terminal connection. Each get() draws one value from every provider in
 * constructor order and passes them to newInstance, which calls the constructor. Nothing is cached
 * between calls.
 */
package com.miralio.features.cymenex.presentation.summary.root.viewmodels;

import com.miralio.android.pa.domain.interactor.account.GetSingleAccount;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryUseCase;
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContextWritable;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToViewModel_Factory implements Factory<VellaToViewModel> {
  /**
   * The seven providers are final and never replaced, and none is read until get() runs.
   */
  public final Provider<VellaToParams> paramsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetSingleAccount> accountProvider;

  public final Provider<GetCymeNexEventSummaryUseCase> useCaseProvider;

  /**
   * Takes the writable context type, while the order view model receives the read-only
   * VellaToContext.
   */
  public final Provider<VellaToContextWritable> contextWritableProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<TerminalConnection> connectionProvider;

  /**
   * Every provider type here is different, so a misordered argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public VellaToViewModel_Factory(Provider<VellaToParams> paramsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetSingleAccount> accountProvider,
      Provider<GetCymeNexEventSummaryUseCase> useCaseProvider,
      Provider<VellaToContextWritable> contextWritableProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<TerminalConnection> connectionProvider) {
    this.paramsProvider = paramsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountProvider = accountProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextWritableProvider = contextWritableProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public VellaToViewModel get() {
    // Providers are called in argument order, params first and connection last. A failure in any
    // one stops construction, and the later providers are not called. Two get() calls mean two
    // constructor calls.
    return newInstance(paramsProvider.get(), dispatchersProvider.get(), accountProvider.get(), useCaseProvider.get(), contextWritableProvider.get(), analyticsProvider.get(), connectionProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order. Unlike
   * VellaToOrderFactory_Factory.create, which returns a held singleton, it always allocates a new
   * factory.
   */
  public static VellaToViewModel_Factory create(
      Provider<VellaToParams> paramsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetSingleAccount> accountProvider,
      Provider<GetCymeNexEventSummaryUseCase> useCaseProvider,
      Provider<VellaToContextWritable> contextWritableProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<TerminalConnection> connectionProvider) {
    return new VellaToViewModel_Factory(paramsProvider, dispatchersProvider, accountProvider, useCaseProvider, contextWritableProvider, analyticsProvider, connectionProvider);
  }

  /**
   * Parameter order must match the VellaToViewModel constructor. Reordering it means
   * changing get(), create and this method together.
   */
  public static VellaToViewModel newInstance(VellaToParams params,
      CoroutineDispatchers dispatchers, GetSingleAccount account,
      GetCymeNexEventSummaryUseCase useCase,
      VellaToContextWritable contextWritable, AppAnalytics analytics,
      TerminalConnection connection) {
    return new VellaToViewModel(params, dispatchers, account, useCase, contextWritable, analytics, connection);
  }
}
