/*
 * Creates CalvaLinViewModel instances from three providers: coroutine dispatchers, the exd
 * repository and app analytics. get() resolves each provider once per call and routes the values
 * through newInstance(), the single place that calls the constructor. create() just stores the
 * three providers in a new factory.
 */
package com.miralio.features.exd.impl.presentation.accounts.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CalvaLinViewModel_Factory implements Factory<CalvaLinViewModel> {
  /**
   * Source of the dispatchers handed to the view model. The factory only reads this provider
   * inside get().
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdRepository> exdRepositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public CalvaLinViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdRepository> exdRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.exdRepositoryProvider = exdRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public CalvaLinViewModel get() {
    // Argument order follows the CalvaLinViewModel constructor: dispatchers, repository, then
    // analytics.
    return newInstance(dispatchersProvider.get(), exdRepositoryProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared holder used by the dependency-free
   * factory further down. The providers are kept exactly as given.
   */
  public static CalvaLinViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdRepository> exdRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CalvaLinViewModel_Factory(dispatchersProvider, exdRepositoryProvider, appAnalyticsProvider);
  }

  /**
   * Callable directly with plain dependency objects, without any Provider involved.
   */
  public static CalvaLinViewModel newInstance(CoroutineDispatchers dispatchers,
      ExdRepository exdRepository, AppAnalytics appAnalytics) {
    return new CalvaLinViewModel(dispatchers, exdRepository, appAnalytics);
  }
}
