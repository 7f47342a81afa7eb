/*
 * Supplies PerformanceTradingSavingsViewModel instances for Dagger from eight Providers kept as
 * fields. The static create method only wraps the constructor. get() resolves every provider at
 * call time and passes the results, in constructor-parameter order, to the static newInstance,
 * which is the single place in this class where the view model constructor runs. Nothing is
 * resolved when the factory itself is built, so a binding that fails only shows up on the first
 * get().
 */
package com.miralio.performance.presentation.benefits.tradingsavings.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.performance.domain.usecases.GetBenefitsUseCase;
import com.miralio.performance.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider;
import com.miralio.performance.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory;
import com.miralio.performance.presentation.benefits.tradingsavings.context.PerformanceBenefitsContextWritable;
import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceTradingSavingsViewModel_Factory implements Factory<PerformanceTradingSavingsViewModel> {
  // Providers are stored unresolved, and their order here matches the argument order that get()
  // passes to newInstance.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // The writable benefits context and the plain account context come from separate providers and
  // are resolved independently in get(). Whether they share one underlying account context is
  // decided by their bindings, not here.
  public final Provider<PerformanceBenefitsContextWritable> contextWritableProvider;

  public final Provider<PerformanceAccountContext> accountContextProvider;

  public final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  public final Provider<BenefitsDataModelFactory> dataModelFactoryProvider;

  public final Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Only stores the providers and calls no get(), so constructing the factory never creates any
  // dependency.
  public PerformanceTradingSavingsViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceBenefitsContextWritable> contextWritableProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contextWritableProvider = contextWritableProvider;
    this.accountContextProvider = accountContextProvider;
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.dataModelFactoryProvider = dataModelFactoryProvider;
    this.currentSelectedAccountProvider = currentSelectedAccountProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PerformanceTradingSavingsViewModel get() {
    // All eight providers are resolved on every call, so each get() builds a new view model. If
    // any provider throws, the call ends before the view model constructor runs.
    return newInstance(dispatchersProvider.get(), contextWritableProvider.get(), accountContextProvider.get(), getBenefitsUseCaseProvider.get(), dataModelFactoryProvider.get(), currentSelectedAccountProvider.get(), accountsListFlowBusProvider.get(), appAnalyticsProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can obtain the factory without
  // naming its constructor.
  public static PerformanceTradingSavingsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceBenefitsContextWritable> contextWritableProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PerformanceTradingSavingsViewModel_Factory(dispatchersProvider, contextWritableProvider, accountContextProvider, getBenefitsUseCaseProvider, dataModelFactoryProvider, currentSelectedAccountProvider, accountsListFlowBusProvider, appAnalyticsProvider);
  }

  // Takes already-resolved dependencies, so code that holds concrete instances can build the view
  // model without any Provider. The argument order must match the view model constructor exactly.
  public static PerformanceTradingSavingsViewModel newInstance(CoroutineDispatchers dispatchers,
      PerformanceBenefitsContextWritable contextWritable, PerformanceAccountContext accountContext,
      GetBenefitsUseCase getBenefitsUseCase, BenefitsDataModelFactory dataModelFactory,
      CurrentSelectedAccountProvider currentSelectedAccountProvider, AccountsListFlowBus accountsListFlowBus,
      AppAnalytics appAnalytics) {
    return new PerformanceTradingSavingsViewModel(dispatchers, contextWritable, accountContext, getBenefitsUseCase, dataModelFactory, currentSelectedAccountProvider, accountsListFlowBus, appAnalytics);
  }
}
