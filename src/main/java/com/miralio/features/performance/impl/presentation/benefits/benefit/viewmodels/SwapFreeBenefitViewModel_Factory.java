/*
 * Produces SwapFreeBenefitViewModel instances for the dependency graph from eight providers.
 * Unlike the other benefit view model factories shown, these include a
 * PerformanceSwapFreeRepository. The constructor, or the static create, stores the providers. get
 * resolves all of them on each call and forwards the values to newInstance, and only newInstance
 * invokes the view model constructor, so every get returns a new view model.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics;
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository;
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository;
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase;
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter;
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwapFreeBenefitViewModel_Factory implements Factory<SwapFreeBenefitViewModel> {
  public final Provider<BenefitsRepository> repositoryProvider;

  /**
   * This extra dependency sits second in every parameter list, between repositoryProvider and
   * dispatchersProvider. That position must stay the same in the constructor, create, get and
   * newInstance.
   */
  public final Provider<PerformanceSwapFreeRepository> swapFreeRepositoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> useCaseProvider;

  public final Provider<BenefitsContext> contextProvider;

  public final Provider<BenefitAnalytics> analyticsProvider;

  public final Provider<BenefitRouter> routerProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  /**
   * Assigns the eight providers to their final fields without validation, so a null provider is
   * only detected when get() calls it.
   */
  public SwapFreeBenefitViewModel_Factory(Provider<BenefitsRepository> repositoryProvider,
      Provider<PerformanceSwapFreeRepository> swapFreeRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> useCaseProvider,
      Provider<BenefitsContext> contextProvider, Provider<BenefitAnalytics> analyticsProvider,
      Provider<BenefitRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.swapFreeRepositoryProvider = swapFreeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public SwapFreeBenefitViewModel get() {
    // The eight provider lookups happen left to right, so swapFreeRepositoryProvider is asked
    // right after repositoryProvider. A failing lookup aborts the call and no view model is
    // created.
    return newInstance(repositoryProvider.get(), swapFreeRepositoryProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), contextProvider.get(), analyticsProvider.get(), routerProvider.get(), hideBalanceContextProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor and produces a separate factory on each
   * call.
   */
  public static SwapFreeBenefitViewModel_Factory create(
      Provider<BenefitsRepository> repositoryProvider,
      Provider<PerformanceSwapFreeRepository> swapFreeRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> useCaseProvider,
      Provider<BenefitsContext> contextProvider, Provider<BenefitAnalytics> analyticsProvider,
      Provider<BenefitRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new SwapFreeBenefitViewModel_Factory(repositoryProvider, swapFreeRepositoryProvider, dispatchersProvider, useCaseProvider, contextProvider, analyticsProvider, routerProvider, hideBalanceContextProvider);
  }

  /**
   * Takes resolved values directly, so the view model can be built outside the provider graph. The
   * first two arguments are different repository types, so the compiler rejects a swap between
   * them, but the remaining order must still match get().
   */
  public static SwapFreeBenefitViewModel newInstance(BenefitsRepository repository,
      PerformanceSwapFreeRepository swapFreeRepository, CoroutineDispatchers dispatchers,
      GetPerformanceAccountsUseCase useCase, BenefitsContext context, BenefitAnalytics analytics,
      BenefitRouter router, HideBalanceContext hideBalanceContext) {
    return new SwapFreeBenefitViewModel(repository, swapFreeRepository, dispatchers, useCase, context, analytics, router, hideBalanceContext);
  }
}
