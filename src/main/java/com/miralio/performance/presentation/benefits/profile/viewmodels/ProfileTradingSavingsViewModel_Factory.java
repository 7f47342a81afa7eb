package com.miralio.performance.presentation.benefits.profile.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.performance.api.domain.models.BenefitType;
import com.miralio.performance.domain.usecases.GetBenefitsUseCase;
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase;
import com.miralio.performance.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider;
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory;
import com.miralio.performance.presentation.benefits.profile.context.ProfileBenefitsContext;
import com.miralio.performance.presentation.benefits.profile.router.ProfileTradingSavingsRouter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileTradingSavingsViewModel_Factory implements Factory<ProfileTradingSavingsViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ProfileBenefitsContext> contextProvider;

  public final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  public final Provider<BenefitsDataModelFactory> dataModelFactoryProvider;

  public final Provider<CurrentSelectedAccountProvider> selectedAccountProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  // The benefit type comes from a Provider rather than being fixed here, so which type the view
  // model shows is decided wherever BenefitType is bound.
  public final Provider<BenefitType> benefitTypeProvider;

  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  // This is the router type the view model depends on. The concrete router built by
  // ProfileTradingSavingsRouterImpl_Factory reaches the view model only if the binding maps it to
  // this type.
  public final Provider<ProfileTradingSavingsRouter> routerProvider;

  // Only stores the Providers; nothing is resolved until get(). A dependency whose binding cannot
  // be satisfied therefore fails at the first get(), not here.
  public ProfileTradingSavingsViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsContext> contextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> selectedAccountProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<BenefitType> benefitTypeProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.dataModelFactoryProvider = dataModelFactoryProvider;
    this.selectedAccountProvider = selectedAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.benefitTypeProvider = benefitTypeProvider;
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileTradingSavingsViewModel get() {
    // Each Provider is queried once per call, in parameter order. Two get() calls can yield two
    // view models sharing dependencies or not, depending on each binding's scope.
    return newInstance(dispatchersProvider.get(), contextProvider.get(), getBenefitsUseCaseProvider.get(), dataModelFactoryProvider.get(), selectedAccountProvider.get(), analyticsProvider.get(), benefitTypeProvider.get(), getPerformanceAccountsUseCaseProvider.get(), routerProvider.get());
  }

  public static ProfileTradingSavingsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsContext> contextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> dataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> selectedAccountProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<BenefitType> benefitTypeProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    return new ProfileTradingSavingsViewModel_Factory(dispatchersProvider, contextProvider, getBenefitsUseCaseProvider, dataModelFactoryProvider, selectedAccountProvider, analyticsProvider, benefitTypeProvider, getPerformanceAccountsUseCaseProvider, routerProvider);
  }

  // Arguments are positional and must match the view model constructor exactly. Reordering the
  // constructor's parameters means reordering them here, in get() and in create() as well.
  public static ProfileTradingSavingsViewModel newInstance(CoroutineDispatchers dispatchers,
      ProfileBenefitsContext context, GetBenefitsUseCase getBenefitsUseCase,
      BenefitsDataModelFactory dataModelFactory,
      CurrentSelectedAccountProvider selectedAccountProvider, AppAnalytics analytics,
      BenefitType benefitType,
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase,
      ProfileTradingSavingsRouter router) {
    return new ProfileTradingSavingsViewModel(dispatchers, context, getBenefitsUseCase, dataModelFactory, selectedAccountProvider, analytics, benefitType, getPerformanceAccountsUseCase, router);
  }
}
