/*
 * Assembles a ProfileTradingSavingsViewModel from nine dependencies, each held behind its own
 * Dagger Provider. The constructor and create only store the Providers, and nothing is resolved at
 * that point. get calls every Provider once, in field order, and passes the nine results to
 * newInstance. newInstance is the only place that calls the view model constructor. A change to
 * that constructor's parameters must therefore be mirrored in the fields, both factory
 * constructors, create and get.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.performance.api.domain.models.BenefitType;
import com.miralio.features.performance.impl.domain.usecases.GetBenefitsUseCase;
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase;
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider;
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory;
import com.miralio.features.performance.impl.presentation.benefits.profile.context.ProfileBenefitsContext;
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouter;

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
public final class ProfileTradingSavingsViewModel_Factory implements Factory<ProfileTradingSavingsViewModel> {
  // Each Provider field matches one newInstance parameter, and get queries the fields in the order
  // they are declared here.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ProfileBenefitsContext> contextProvider;

  public final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  public final Provider<BenefitsDataModelFactory> benefitsDataModelFactoryProvider;

  public final Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  // BenefitType comes from its own binding in the graph rather than from a caller. This means the
  // view model's type is whatever that binding yields when get runs.
  public final Provider<BenefitType> benefitTypeProvider;

  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  public final Provider<ProfileTradingSavingsRouter> routerProvider;

  // Only stores references. A Provider that would fail is not noticed until get calls it.
  public ProfileTradingSavingsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsContext> contextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> benefitsDataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<BenefitType> benefitTypeProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.benefitsDataModelFactoryProvider = benefitsDataModelFactoryProvider;
    this.currentSelectedAccountProvider = currentSelectedAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.benefitTypeProvider = benefitTypeProvider;
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileTradingSavingsViewModel get() {
    // Every call asks all nine Providers again. Unscoped bindings therefore give fresh objects
    // each time, while scoped ones are reused. The view model itself is always new, because
    // newInstance calls its constructor. If any Provider throws, no view model is built.
    return newInstance(dispatchersProvider.get(), contextProvider.get(), getBenefitsUseCaseProvider.get(), benefitsDataModelFactoryProvider.get(), currentSelectedAccountProvider.get(), analyticsProvider.get(), benefitTypeProvider.get(), getPerformanceAccountsUseCaseProvider.get(), routerProvider.get());
  }

  // Static entry point equivalent to the public constructor; like the constructor, it resolves
  // none of the Providers.
  public static ProfileTradingSavingsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsContext> contextProvider,
      Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      Provider<BenefitsDataModelFactory> benefitsDataModelFactoryProvider,
      Provider<CurrentSelectedAccountProvider> currentSelectedAccountProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<BenefitType> benefitTypeProvider,
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    return new ProfileTradingSavingsViewModel_Factory(dispatchersProvider, contextProvider, getBenefitsUseCaseProvider, benefitsDataModelFactoryProvider, currentSelectedAccountProvider, analyticsProvider, benefitTypeProvider, getPerformanceAccountsUseCaseProvider, routerProvider);
  }

  // All nine parameters have different types. A call that passes arguments out of order therefore
  // fails to compile instead of silently swapping two values.
  public static ProfileTradingSavingsViewModel newInstance(
      CoroutineDispatchers dispatchers, ProfileBenefitsContext context,
      GetBenefitsUseCase getBenefitsUseCase, BenefitsDataModelFactory benefitsDataModelFactory,
      CurrentSelectedAccountProvider currentSelectedAccountProvider, AppAnalytics analytics,
      BenefitType benefitType, GetPerformanceAccountsUseCase getPerformanceAccountsUseCase,
      ProfileTradingSavingsRouter router) {
    return new ProfileTradingSavingsViewModel(dispatchers, context, getBenefitsUseCase, benefitsDataModelFactory, currentSelectedAccountProvider, analytics, benefitType, getPerformanceAccountsUseCase, router);
  }
}
