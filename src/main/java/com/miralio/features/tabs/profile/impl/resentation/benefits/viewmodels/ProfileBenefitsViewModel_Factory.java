/*
 * Builds ProfileBenefitsViewModel objects for Dagger from nine dependencies: the benefits context,
 * coroutine dispatchers, the benefits router, the GetValriRo and GetExdSummary use cases, the
 * Premier context, the experiment manager, the benefits factory and analytics. create() stores one
 * Provider for each dependency. get() asks every provider for a value and passes the values to
 * newInstance(), which calls the view model constructor in that fixed order. Nothing is cached, so
 * two get() calls give two view models. Whether those two share a context or a router depends on
 * how those providers are scoped.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.exd.api.domain.usecases.GetExdSummary;
import com.miralio.features.tabs.profile.impl.resentation.benefits.context.ProfileBenefitsContext;
import com.miralio.features.tabs.profile.impl.resentation.benefits.routers.ProfileBenefitsRouter;
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories.ProfileBenefitsFactory;
import com.miralio.premier.api.PremierContext;
import com.miralio.valriro.api.domain.usecases.GetValriRo;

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
public final class ProfileBenefitsViewModel_Factory implements Factory<ProfileBenefitsViewModel> {
  // Each of the nine providers is read once per get() call. They are final, so they cannot be
  // replaced after construction.
  public final Provider<ProfileBenefitsContext> contextProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ProfileBenefitsRouter> routerProvider;

  public final Provider<GetValriRo> conditionsProvider;

  public final Provider<GetExdSummary> summaryProvider;

  public final Provider<PremierContext> premierContextProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileBenefitsFactory> factoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public ProfileBenefitsViewModel_Factory(Provider<ProfileBenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsRouter> routerProvider,
      Provider<GetValriRo> conditionsProvider, Provider<GetExdSummary> summaryProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBenefitsFactory> factoryProvider, Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
    this.conditionsProvider = conditionsProvider;
    this.summaryProvider = summaryProvider;
    this.premierContextProvider = premierContextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileBenefitsViewModel get() {
    // Providers are called from left to right, in constructor order. If one throws, the later ones
    // are not called and no view model is built.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), routerProvider.get(), conditionsProvider.get(), summaryProvider.get(), premierContextProvider.get(), experimentManagerProvider.get(), factoryProvider.get(), analyticsProvider.get());
  }

  // Called by the component with the nine providers. It stores them and calls none of them.
  public static ProfileBenefitsViewModel_Factory create(
      Provider<ProfileBenefitsContext> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileBenefitsRouter> routerProvider,
      Provider<GetValriRo> conditionsProvider, Provider<GetExdSummary> summaryProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBenefitsFactory> factoryProvider, Provider<AppAnalytics> analyticsProvider) {
    return new ProfileBenefitsViewModel_Factory(contextProvider, dispatchersProvider, routerProvider, conditionsProvider, summaryProvider, premierContextProvider, experimentManagerProvider, factoryProvider, analyticsProvider);
  }

  // The parameter list mirrors the ProfileBenefitsViewModel constructor. Any change to that
  // constructor has to be made here as well, and in get(), create() and the fields, or this class
  // stops compiling.
  public static ProfileBenefitsViewModel newInstance(ProfileBenefitsContext context,
      CoroutineDispatchers dispatchers, ProfileBenefitsRouter router,
      GetValriRo conditions, GetExdSummary summary, PremierContext premierContext,
      ExperimentManager experimentManager, ProfileBenefitsFactory factory,
      AppAnalytics analytics) {
    return new ProfileBenefitsViewModel(context, dispatchers, router, conditions, summary, premierContext, experimentManager, factory, analytics);
  }
}
