/*
 * Supplies CymeNexProtectionBenefitViewModel instances to the dependency graph by holding one
 * Provider per constructor argument and resolving them all only when a view model is requested.
 * The static create method builds the factory from providers. get resolves each provider and hands
 * the results to newInstance, which is the one place that calls the view model constructor. No
 * state is held beyond the seven provider fields, which are set once and never reassigned.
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

/**
 * Builds a CymeNexProtectionBenefitViewModel. It takes the same seven dependencies as the negative
 * balance protection factory, but it builds a different view model class. Nothing is cached, so
 * each get() returns a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexProtectionBenefitViewModel_Factory implements Factory<CymeNexProtectionBenefitViewModel> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  public final Provider<BenefitsRepository> repositoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetPerformanceAccountsUseCase> useCaseProvider;

  public final Provider<BenefitsContext> contextProvider;

  public final Provider<BenefitAnalytics> analyticsProvider;

  public final Provider<BenefitRouter> routerProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  /**
   * Stores the providers as given without checking them, so a null provider is only noticed when
   * get() dereferences it and throws a NullPointerException.
   */
  public CymeNexProtectionBenefitViewModel_Factory(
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
  public CymeNexProtectionBenefitViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // repository to hideBalanceContext. If any of them throws, the later ones are not asked and no
    // view model is built.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), contextProvider.get(), analyticsProvider.get(), routerProvider.get(), hideBalanceContextProvider.get());
  }

  /**
   * Passes the providers straight to the constructor in the same order and returns a new factory
   * on every call.
   */
  public static CymeNexProtectionBenefitViewModel_Factory create(
      Provider<BenefitsRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetPerformanceAccountsUseCase> useCaseProvider,
      Provider<BenefitsContext> contextProvider, Provider<BenefitAnalytics> analyticsProvider,
      Provider<BenefitRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new CymeNexProtectionBenefitViewModel_Factory(repositoryProvider, dispatchersProvider, useCaseProvider, contextProvider, analyticsProvider, routerProvider, hideBalanceContextProvider);
  }

  /**
   * Builds the view model from already resolved values, so it can be used without any providers.
   * get() delegates here, so a change to the view model constructor needs updating only in this
   * one call.
   */
  public static CymeNexProtectionBenefitViewModel newInstance(BenefitsRepository repository,
      CoroutineDispatchers dispatchers, GetPerformanceAccountsUseCase useCase,
      BenefitsContext context, BenefitAnalytics analytics, BenefitRouter router,
      HideBalanceContext hideBalanceContext) {
    return new CymeNexProtectionBenefitViewModel(repository, dispatchers, useCase, context, analytics, router, hideBalanceContext);
  }
}
