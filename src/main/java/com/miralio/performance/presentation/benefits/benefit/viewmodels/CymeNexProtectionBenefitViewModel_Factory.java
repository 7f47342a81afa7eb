/*
 * Builds CymeNexProtectionBenefitViewModel from six dependencies in a fixed order: a benefits
 * repository, coroutine dispatchers, the performance accounts use case, a BenefitsContext, benefit
 * analytics and a benefit router. Each dependency comes from its own provider, stored at
 * construction and resolved only inside get(). create and the public constructor both just store
 * the providers. newInstance lets a caller pass already-built dependencies straight to the view
 * model.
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

/**
 * Assembles CymeNexProtectionBenefitViewModel from the same six dependency types as the negative
 * balance protection factory, in the same order.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CymeNexProtectionBenefitViewModel_Factory implements Factory<CymeNexProtectionBenefitViewModel> {
  /**
   * Each provider field is final and assigned once in the constructor. None is read until get()
   * runs.
   */
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  /**
   * Resolved once per get() call, so every view model gets whatever BenefitsContext the provider
   * yields at that moment.
   */
  public final Provider<BenefitsContext> benefitsContextProvider;

  public final Provider<BenefitAnalytics> benefitAnalyticsProvider;

  public final Provider<BenefitRouter> benefitRouterProvider;

  public CymeNexProtectionBenefitViewModel_Factory(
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
  public CymeNexProtectionBenefitViewModel get() {
    // The six providers are resolved left to right. An exception from an earlier one, such as the
    // repository, stops the later ones from being queried, and no view model is returned.
    return newInstance(benefitsRepositoryProvider.get(), coroutineDispatchersProvider.get(), getPerformanceAccountsUseCaseProvider.get(), benefitsContextProvider.get(), benefitAnalyticsProvider.get(), benefitRouterProvider.get());
  }

  public static CymeNexProtectionBenefitViewModel_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<BenefitsContext> benefitsContextProvider,
      Provider<BenefitAnalytics> benefitAnalyticsProvider,
      Provider<BenefitRouter> benefitRouterProvider) {
    // Produces a factory identical to one built with the constructor. No dependency is resolved
    // here.
    return new CymeNexProtectionBenefitViewModel_Factory(benefitsRepositoryProvider, coroutineDispatchersProvider, getPerformanceAccountsUseCaseProvider, benefitsContextProvider, benefitAnalyticsProvider, benefitRouterProvider);
  }

  public static CymeNexProtectionBenefitViewModel newInstance(
      BenefitsRepository benefitsRepository, CoroutineDispatchers coroutineDispatchers,
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase,
      BenefitsContext benefitsContext, BenefitAnalytics benefitAnalytics,
      BenefitRouter benefitRouter) {
    // Arguments go to the view model constructor unchanged and in the same order get() resolves
    // them.
    return new CymeNexProtectionBenefitViewModel(benefitsRepository, coroutineDispatchers, getPerformanceAccountsUseCase, benefitsContext, benefitAnalytics, benefitRouter);
  }
}
