/*
 * Wires NegativeBalanceProtectionBenefitViewModel into the dependency graph. Seven providers are
 * captured at construction, and each get() call resolves all of them and passes the values to
 * newInstance, which calls the view model constructor. The factory keeps no view model, so every
 * get() yields a new one. Whether the dependencies themselves are shared depends on what each
 * provider returns.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics;
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository;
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
public final class NegativeBalanceProtectionBenefitViewModel_Factory implements Factory<NegativeBalanceProtectionBenefitViewModel> {
  /**
   * Each field holds the provider for one constructor argument and is set once in the constructor;
   * its value is resolved only when get() runs.
   */
  public final Provider<BenefitsRepository> repositoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> useCaseProvider;

  public final Provider<BenefitsContext> contextProvider;

  public final Provider<BenefitAnalytics> analyticsProvider;

  public final Provider<BenefitRouter> routerProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  /**
   * Assigns the seven providers without validation, so a null provider only fails later, when
   * get() calls it.
   */
  public NegativeBalanceProtectionBenefitViewModel_Factory(
      Provider<BenefitsRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> useCaseProvider,
      Provider<BenefitsContext> contextProvider, Provider<BenefitAnalytics> analyticsProvider,
      Provider<BenefitRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public NegativeBalanceProtectionBenefitViewModel get() {
    // Provider values are fetched in argument order, repository first and hideBalanceContext last.
    // An exception from any provider stops the call before the view model constructor runs.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), contextProvider.get(), analyticsProvider.get(), routerProvider.get(), hideBalanceContextProvider.get());
  }

  /**
   * Returns a new factory each time. Unlike the dependency-free factory that hands out a shared
   * holder instance, nothing is reused here.
   */
  public static NegativeBalanceProtectionBenefitViewModel_Factory create(
      Provider<BenefitsRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> useCaseProvider,
      Provider<BenefitsContext> contextProvider, Provider<BenefitAnalytics> analyticsProvider,
      Provider<BenefitRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new NegativeBalanceProtectionBenefitViewModel_Factory(repositoryProvider, dispatchersProvider, useCaseProvider, contextProvider, analyticsProvider, routerProvider, hideBalanceContextProvider);
  }

  /**
   * Lets callers with concrete dependencies build the view model without providers. The parameter
   * order here must match both the constructor call below and the argument order in get().
   */
  public static NegativeBalanceProtectionBenefitViewModel newInstance(
      BenefitsRepository repository, CoroutineDispatchers dispatchers,
      GetPerformanceAccountsUseCase useCase, BenefitsContext context, BenefitAnalytics analytics,
      BenefitRouter router, HideBalanceContext hideBalanceContext) {
    return new NegativeBalanceProtectionBenefitViewModel(repository, dispatchers, useCase, context, analytics, router, hideBalanceContext);
  }
}
