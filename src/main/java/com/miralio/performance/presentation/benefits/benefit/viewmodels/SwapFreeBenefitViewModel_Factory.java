/*
 * Builds SwapFreeBenefitViewModel from seven dependencies, each held by its own provider and
 * resolved only inside get(). The set matches the other two benefit view model factories, with one
 * addition: a PerformanceSwapFreeRepository placed second, between BenefitsRepository and
 * CoroutineDispatchers. The constructor, create, get() and newInstance all use this seven-slot
 * order. Code that copies wiring from the six-argument benefit factories must insert the extra
 * repository in that slot.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.performance.analytics.benefits.BenefitAnalytics;
import com.miralio.performance.domain.repositories.BenefitsRepository;
import com.miralio.performance.domain.repositories.PerformanceSwapFreeRepository;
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
public final class SwapFreeBenefitViewModel_Factory implements Factory<SwapFreeBenefitViewModel> {
  /**
   * Every provider field is final and set once by the constructor. The providers are not queried
   * until get().
   */
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  /**
   * The dependency that sets this factory apart from the other benefit view model factories. It is
   * resolved second in get().
   */
  public final Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  /**
   * Queried anew on every get(), so each view model receives the BenefitsContext current at that
   * time.
   */
  public final Provider<BenefitsContext> benefitsContextProvider;

  public final Provider<BenefitAnalytics> benefitAnalyticsProvider;

  public final Provider<BenefitRouter> benefitRouterProvider;

  public SwapFreeBenefitViewModel_Factory(Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<BenefitsContext> benefitsContextProvider,
      Provider<BenefitAnalytics> benefitAnalyticsProvider,
      Provider<BenefitRouter> benefitRouterProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.performanceSwapFreeRepositoryProvider = performanceSwapFreeRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.benefitsContextProvider = benefitsContextProvider;
    this.benefitAnalyticsProvider = benefitAnalyticsProvider;
    this.benefitRouterProvider = benefitRouterProvider;
  }

  @Override
  public SwapFreeBenefitViewModel get() {
    // Providers are resolved left to right, with the swap-free repository fetched right after
    // BenefitsRepository. A failure in any provider stops the later lookups and returns no view
    // model.
    return newInstance(benefitsRepositoryProvider.get(), performanceSwapFreeRepositoryProvider.get(), coroutineDispatchersProvider.get(), getPerformanceAccountsUseCaseProvider.get(), benefitsContextProvider.get(), benefitAnalyticsProvider.get(), benefitRouterProvider.get());
  }

  public static SwapFreeBenefitViewModel_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<BenefitsContext> benefitsContextProvider,
      Provider<BenefitAnalytics> benefitAnalyticsProvider,
      Provider<BenefitRouter> benefitRouterProvider) {
    // Equivalent to the public constructor; it stores the seven providers without resolving any of
    // them.
    return new SwapFreeBenefitViewModel_Factory(benefitsRepositoryProvider, performanceSwapFreeRepositoryProvider, coroutineDispatchersProvider, getPerformanceAccountsUseCaseProvider, benefitsContextProvider, benefitAnalyticsProvider, benefitRouterProvider);
  }

  public static SwapFreeBenefitViewModel newInstance(BenefitsRepository benefitsRepository,
      PerformanceSwapFreeRepository performanceSwapFreeRepository,
      CoroutineDispatchers coroutineDispatchers,
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase, BenefitsContext benefitsContext,
      BenefitAnalytics benefitAnalytics, BenefitRouter benefitRouter) {
    // Forwards all seven dependencies to the view model constructor in the order given. Callers
    // must supply them in the same order get() uses, with the swap-free repository second.
    return new SwapFreeBenefitViewModel(benefitsRepository, performanceSwapFreeRepository, coroutineDispatchers, getPerformanceAccountsUseCase, benefitsContext, benefitAnalytics, benefitRouter);
  }
}
