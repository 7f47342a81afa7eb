/*
 * Assembles NegativeBalanceProtectionBenefitViewModel from six collaborators: BenefitsRepository,
 * CoroutineDispatchers, GetPerformanceAccountsUseCase, BenefitsContext, BenefitAnalytics and
 * BenefitRouter. Their providers are stored on construction and all are resolved together each
 * time get() runs, which yields a new view model per call. The same type order runs through the
 * constructor, create, get() and newInstance. That order mirrors the CymeNex protection factory
 * exactly.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.performance.analytics.benefits.BenefitAnalytics;
import com.miralio.performance.domain.repositories.BenefitsRepository;
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase;
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter;
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NegativeBalanceProtectionBenefitViewModel_Factory implements Factory<NegativeBalanceProtectionBenefitViewModel> {
  /**
   * Provider fields are public and final. Each holds one dependency source and is never reassigned
   * after construction.
   */
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  /**
   * Queried afresh on every get(), so any change in what this provider returns shows up in view
   * models built afterward.
   */
  public final Provider<BenefitsContext> benefitsContextProvider;

  public final Provider<BenefitAnalytics> benefitAnalyticsProvider;

  public final Provider<BenefitRouter> benefitRouterProvider;

  public NegativeBalanceProtectionBenefitViewModel_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<BenefitsContext> benefitsContextProvider,
      Provider<BenefitAnalytics> benefitAnalyticsProvider,
      Provider<BenefitRouter> benefitRouterProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.benefitsContextProvider = benefitsContextProvider;
    this.benefitAnalyticsProvider = benefitAnalyticsProvider;
    this.benefitRouterProvider = benefitRouterProvider;
  }

  @Override
  public NegativeBalanceProtectionBenefitViewModel get() {
    // Dependencies are fetched strictly in parameter order. If one provider throws, the remaining
    // ones are never called and no view model is created.
    return newInstance(benefitsRepositoryProvider.get(), coroutineDispatchersProvider.get(), getPerformanceAccountsUseCaseProvider.get(), benefitsContextProvider.get(), benefitAnalyticsProvider.get(), benefitRouterProvider.get());
  }

  public static NegativeBalanceProtectionBenefitViewModel_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<BenefitsContext> benefitsContextProvider,
      Provider<BenefitAnalytics> benefitAnalyticsProvider,
      Provider<BenefitRouter> benefitRouterProvider) {
    // Only stores the six providers, exactly as the constructor does, and resolves nothing.
    return new NegativeBalanceProtectionBenefitViewModel_Factory(benefitsRepositoryProvider, coroutineDispatchersProvider, getPerformanceAccountsUseCaseProvider, benefitsContextProvider, benefitAnalyticsProvider, benefitRouterProvider);
  }

  public static NegativeBalanceProtectionBenefitViewModel newInstance(
      BenefitsRepository benefitsRepository, CoroutineDispatchers coroutineDispatchers,
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase,
      BenefitsContext benefitsContext, BenefitAnalytics benefitAnalytics,
      BenefitRouter benefitRouter) {
    // Passes the six dependencies unchanged to the view model constructor and does no provider
    // lookup. A caller must keep the same order that get() uses.
    return new NegativeBalanceProtectionBenefitViewModel(benefitsRepository, coroutineDispatchers, getPerformanceAccountsUseCase, benefitsContext, benefitAnalytics, benefitRouter);
  }
}
