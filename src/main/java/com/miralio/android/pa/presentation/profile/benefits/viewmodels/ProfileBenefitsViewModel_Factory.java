/*
 * Builds ProfileBenefitsViewModel objects from nine providers held in public final fields. create
 * and the constructor only store the providers. get resolves all nine in a fixed order and
 * forwards them to newInstance, which calls the view model constructor. Nothing is cached, so
 * every get call yields a separate view model and asks each provider for exactly one value.
 */
package com.miralio.android.pa.presentation.profile.benefits.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.presentation.premier.PremierContext;
import com.miralio.android.pa.presentation.profile.benefits.context.ProfileBenefitsContext;
import com.miralio.android.pa.presentation.profile.benefits.routers.ProfileBenefitsRouter;
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories.ProfileBenefitsFactory;
import com.miralio.android.pa.valriro.domain.usecases.GetValriRo;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.usecases.GetExdSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileBenefitsViewModel_Factory implements Factory<ProfileBenefitsViewModel> {
  /**
   * All nine provider fields are set once in the constructor and never reassigned. Their
   * declaration order matches the parameter order of the constructor, create and newInstance.
   */
  public final Provider<ProfileBenefitsContext> profileBenefitsContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<ProfileBenefitsRouter> profileBenefitsRouterProvider;

  public final Provider<GetValriRo> getValriRoProvider;

  public final Provider<GetExdSummary> getExdSummaryProvider;

  public final Provider<PremierContext> premierContextProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileBenefitsFactory> profileBenefitsFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Takes providers rather than values, so none of the nine dependencies is resolved while the
   * factory is wired. A null provider is stored as given and only fails with a
   * NullPointerException when get runs.
   */
  public ProfileBenefitsViewModel_Factory(
      Provider<ProfileBenefitsContext> profileBenefitsContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ProfileBenefitsRouter> profileBenefitsRouterProvider,
      Provider<GetValriRo> getValriRoProvider,
      Provider<GetExdSummary> getExdSummaryProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBenefitsFactory> profileBenefitsFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.profileBenefitsContextProvider = profileBenefitsContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.profileBenefitsRouterProvider = profileBenefitsRouterProvider;
    this.getValriRoProvider = getValriRoProvider;
    this.getExdSummaryProvider = getExdSummaryProvider;
    this.premierContextProvider = premierContextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileBenefitsFactoryProvider = profileBenefitsFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ProfileBenefitsViewModel get() {
    // Java evaluates arguments left to right, so the context provider is called first and the
    // analytics provider last. If one throws, the providers after it are not called and no view
    // model is built.
    return newInstance(profileBenefitsContextProvider.get(), coroutineDispatchersProvider.get(), profileBenefitsRouterProvider.get(), getValriRoProvider.get(), getExdSummaryProvider.get(), premierContextProvider.get(), experimentManagerProvider.get(), profileBenefitsFactoryProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static twin of the constructor. It wraps the providers without resolving them.
   */
  public static ProfileBenefitsViewModel_Factory create(
      Provider<ProfileBenefitsContext> profileBenefitsContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ProfileBenefitsRouter> profileBenefitsRouterProvider,
      Provider<GetValriRo> getValriRoProvider,
      Provider<GetExdSummary> getExdSummaryProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBenefitsFactory> profileBenefitsFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ProfileBenefitsViewModel_Factory(profileBenefitsContextProvider, coroutineDispatchersProvider, profileBenefitsRouterProvider, getValriRoProvider, getExdSummaryProvider, premierContextProvider, experimentManagerProvider, profileBenefitsFactoryProvider, appAnalyticsProvider);
  }

  /**
   * Direct construction path for values already in hand. Parameter order must stay in step with
   * the ProfileBenefitsViewModel constructor, so adding or reordering a dependency also means
   * changing get, create and the constructor here.
   */
  public static ProfileBenefitsViewModel newInstance(ProfileBenefitsContext profileBenefitsContext,
      CoroutineDispatchers coroutineDispatchers, ProfileBenefitsRouter profileBenefitsRouter,
      GetValriRo getValriRo, GetExdSummary getExdSummary,
      PremierContext premierContext, ExperimentManager experimentManager,
      ProfileBenefitsFactory profileBenefitsFactory, AppAnalytics appAnalytics) {
    return new ProfileBenefitsViewModel(profileBenefitsContext, coroutineDispatchers, profileBenefitsRouter, getValriRo, getExdSummary, premierContext, experimentManager, profileBenefitsFactory, appAnalytics);
  }
}
