/*
 * Creates BenefitTotalSavingsViewModel instances from a BenefitsContext, coroutine dispatchers, a
 * BenefitType and analytics, each taken from its own Dagger Provider. get resolves all four in
 * that order on every call and passes them to newInstance. newInstance is the only place that
 * calls the view model constructor.
 */
package com.miralio.features.performance.impl.presentation.benefits.totalsavings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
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
  // The order here starts with the context, unlike the profile view model factory, which starts
  // with dispatchers. Keep each factory matched to its own constructor.
  public final Provider<BenefitsContext> contextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // The BenefitType comes from a graph binding rather than a caller argument. The view model's
  // type is whatever that binding yields at the time of each get.
  public final Provider<BenefitType> typeProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public BenefitTotalSavingsViewModel_Factory(Provider<BenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BenefitType> typeProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.typeProvider = typeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BenefitTotalSavingsViewModel get() {
    // Each call builds a new view model. The four Providers are queried again each time, so
    // scoping decides which dependencies are shared between view models.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), typeProvider.get(), analyticsProvider.get());
  }

  public static BenefitTotalSavingsViewModel_Factory create(
      Provider<BenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BenefitType> typeProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new BenefitTotalSavingsViewModel_Factory(contextProvider, dispatchersProvider, typeProvider, analyticsProvider);
  }

  // Because the four parameter types differ, a misordered call here fails to compile rather than
  // mixing up arguments.
  public static BenefitTotalSavingsViewModel newInstance(BenefitsContext context,
      CoroutineDispatchers dispatchers, BenefitType type, AppAnalytics analytics) {
    return new BenefitTotalSavingsViewModel(context, dispatchers, type, analytics);
  }
}
