/*
 * Builds RateAppResultViewModel instances from four providers: router, analytics, repository and
 * coroutine dispatchers. The constructor and create only keep the providers. get() reads each
 * provider once and forwards the values to newInstance, which calls the view model constructor. No
 * scope is declared on this factory, and every get() call yields a new view model.
 */
package com.miralio.features.rateapp.impl.presentation.result.viewmodel;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository;
import com.miralio.features.rateapp.impl.presentation.utils.analytics.RateAppAnalytics;
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppResultViewModel_Factory implements Factory<RateAppResultViewModel> {
  public final Provider<RateAppRouter> routerProvider;

  public final Provider<RateAppAnalytics> analyticsProvider;

  public final Provider<RateAppRepository> repositoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Dispatchers come last here, matching the parameter order of the RateAppResultViewModel
   * constructor.
   */
  public RateAppResultViewModel_Factory(Provider<RateAppRouter> routerProvider,
      Provider<RateAppAnalytics> analyticsProvider,
      Provider<RateAppRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RateAppResultViewModel get() {
    // Values are passed in the order router, analytics, repository, dispatchers; all four types
    // differ, so swapping two of them would not compile.
    return newInstance(routerProvider.get(), analyticsProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static RateAppResultViewModel_Factory create(Provider<RateAppRouter> routerProvider,
      Provider<RateAppAnalytics> analyticsProvider,
      Provider<RateAppRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RateAppResultViewModel_Factory(routerProvider, analyticsProvider, repositoryProvider, dispatchersProvider);
  }

  /**
   * Proxies {@link RateAppResultViewModel#RateAppResultViewModel} constructor.
   */
  public static RateAppResultViewModel newInstance(RateAppRouter router,
      RateAppAnalytics analytics, RateAppRepository repository,
      CoroutineDispatchers dispatchers) {
    // The arguments go to the constructor unchanged; callers holding the dependencies can use this
    // without any providers.
    return new RateAppResultViewModel(router, analytics, repository, dispatchers);
  }
}
