/*
 * Builds PerformanceTradingSavingsViewModel for Dagger from eight providers: dispatchers, the
 * writable benefits context, the account context, the benefits use case, a data-model factory, the
 * selected-account provider, the account-list bus and analytics. The constructor only stores the
 * providers. Each get() asks every provider once and hands the results to newInstance, which calls
 * the view model constructor in the same argument order. No instance is cached here, so any
 * sharing between view models comes from how the providers are scoped.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.performance.impl.domain.usecases.GetBenefitsUseCase;
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider;
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory;
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.context.PerformanceBenefitsContextWritable;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTradingSavingsViewModel_Factory implements Factory<PerformanceTradingSavingsViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The writable benefits context and the account context are requested separately. Whether the
   * writable context wraps the same account context instance that the view model receives depends
   * on the providers' scoping.
   */
  public final Provider<PerformanceBenefitsContextWritable> benefitsContextWritableProvider;

  public final Provider<PerformanceAccountContext> accountContextProvider;

  public final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  public final Provider<BenefitsDataModelFactory> dataModelFactoryProvider;

  /**
   * The doubled "Provider" in the name is there because the injected type is itself called
   * CurrentSelectedAccountProvider; this field is a javax Provider that yields that type.
   */
  public final Provider<CurrentSelectedAccountProvider> currentSelectedAccountProviderProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PerformanceTradingSavingsViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceBenefitsContextWritable> benefitsContextWritableProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProviderProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // Providers are only stored, not invoked, so building this factory constructs none of the
    // dependencies; that waits until get().
    this.dispatchersProvider = dispatchersProvider;
    this.benefitsContextWritableProvider = benefitsContextWritableProvider;
    this.accountContextProvider = accountContextProvider;
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.dataModelFactoryProvider = dataModelFactoryProvider;
    this.currentSelectedAccountProviderProvider = currentSelectedAccountProviderProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PerformanceTradingSavingsViewModel get() {
    // Each provider is called exactly once per get(), so unscoped dependencies are fresh for every
    // view model. The argument order here must match newInstance's parameter list, which in turn
    // mirrors the view model constructor.
    return newInstance(dispatchersProvider.get(), benefitsContextWritableProvider.get(), accountContextProvider.get(), getBenefitsUseCaseProvider.get(), dataModelFactoryProvider.get(), currentSelectedAccountProviderProvider.get(), accountsListFlowBusProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same eight providers in the same order; it does
   * no work beyond storing them.
   */
  public static PerformanceTradingSavingsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceBenefitsContextWritable> benefitsContextWritableProvider,
      Provider<PerformanceAccountContext> accountContextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProviderProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PerformanceTradingSavingsViewModel_Factory(dispatchersProvider, benefitsContextWritableProvider, accountContextProvider, getBenefitsUseCaseProvider, dataModelFactoryProvider, currentSelectedAccountProviderProvider, accountsListFlowBusProvider, appAnalyticsProvider);
  }

  /**
   * Builds the view model from ready objects rather than providers, which suits callers that
   * already hold the dependencies, such as tests.
   */
  public static PerformanceTradingSavingsViewModel newInstance(
      CoroutineDispatchers dispatchers, PerformanceBenefitsContextWritable benefitsContextWritable,
      PerformanceAccountContext accountContext, GetBenefitsUseCase getBenefitsUseCase,
      BenefitsDataModelFactory dataModelFactory,
      CurrentSelectedAccountProvider currentSelectedAccountProvider,
      AccountsListFlowBus accountsListFlowBus, AppAnalytics appAnalytics) {
    return new PerformanceTradingSavingsViewModel(dispatchers, benefitsContextWritable, accountContext, getBenefitsUseCase, dataModelFactory, currentSelectedAccountProvider, accountsListFlowBus, appAnalytics);
  }
}
