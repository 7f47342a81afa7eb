package com.miralio.performance.presentation.benefits.totalsavings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.performance.api.domain.models.BenefitType;
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext;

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
public final class BenefitTotalSavingsViewModel_Factory implements Factory<BenefitTotalSavingsViewModel> {
  public final Provider<BenefitsContext> contextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<BenefitType> benefitTypeProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  // Parameter order here puts the context before the dispatchers, the reverse of the profile view
  // model factory. Each list must follow its own view model's constructor.
  public BenefitTotalSavingsViewModel_Factory(Provider<BenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BenefitType> benefitTypeProvider, Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.benefitTypeProvider = benefitTypeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BenefitTotalSavingsViewModel get() {
    // All four Providers are queried on every call, so the view model's state depends on what each
    // binding returns at that moment.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), benefitTypeProvider.get(), analyticsProvider.get());
  }

  public static BenefitTotalSavingsViewModel_Factory create(
      Provider<BenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BenefitType> benefitTypeProvider, Provider<AppAnalytics> analyticsProvider) {
    return new BenefitTotalSavingsViewModel_Factory(contextProvider, dispatchersProvider, benefitTypeProvider, analyticsProvider);
  }

  // Positional arguments must line up with the BenefitTotalSavingsViewModel constructor. A change
  // to that constructor needs the same change here, in get() and in create().
  public static BenefitTotalSavingsViewModel newInstance(BenefitsContext context,
      CoroutineDispatchers dispatchers, BenefitType benefitType, AppAnalytics analytics) {
    return new BenefitTotalSavingsViewModel(context, dispatchers, benefitType, analytics);
  }
}
