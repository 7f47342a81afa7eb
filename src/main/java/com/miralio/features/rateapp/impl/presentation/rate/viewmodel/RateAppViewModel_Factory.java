/*
 * Builds RateAppViewModel instances from seven providers. The constructor and create only store
 * the providers. Each get() call reads every provider once and passes the values to newInstance,
 * which calls the RateAppViewModel constructor in the same argument order. newInstance lets a
 * caller that already holds all seven dependencies build a view model without any providers. No
 * scope is declared on this factory, and get() caches nothing.
 */
package com.miralio.features.rateapp.impl.presentation.rate.viewmodel;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository;
import com.miralio.features.rateapp.impl.domain.usecases.date.SaveOpenNowDateUseCase;
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactory;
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
public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
  public final Provider<RateAppRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<RateAppAlertFactory> alertFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<RateAppAnalytics> analyticsProvider;

  public final Provider<RateAppRepository> repositoryProvider;

  public final Provider<SaveOpenNowDateUseCase> saveOpenNowDateUseCaseProvider;

  public RateAppViewModel_Factory(Provider<RateAppRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RateAppAlertFactory> alertFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<RateAppAnalytics> analyticsProvider,
      Provider<RateAppRepository> repositoryProvider,
      Provider<SaveOpenNowDateUseCase> saveOpenNowDateUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.saveOpenNowDateUseCaseProvider = saveOpenNowDateUseCaseProvider;
  }

  @Override
  public RateAppViewModel get() {
    // Providers are read in constructor parameter order. Every call constructs a fresh
    // RateAppViewModel, so two get() calls yield two separate view models. The dependencies inside
    // them may still be shared if their providers are scoped.
    return newInstance(routerProvider.get(), dispatchersProvider.get(), alertFactoryProvider.get(), alertNotificationProvider.get(), analyticsProvider.get(), repositoryProvider.get(), saveOpenNowDateUseCaseProvider.get());
  }

  public static RateAppViewModel_Factory create(Provider<RateAppRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RateAppAlertFactory> alertFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<RateAppAnalytics> analyticsProvider,
      Provider<RateAppRepository> repositoryProvider,
      Provider<SaveOpenNowDateUseCase> saveOpenNowDateUseCaseProvider) {
    // Equivalent to the constructor; no provider is called here, so nothing is resolved until
    // get().
    return new RateAppViewModel_Factory(routerProvider, dispatchersProvider, alertFactoryProvider, alertNotificationProvider, analyticsProvider, repositoryProvider, saveOpenNowDateUseCaseProvider);
  }

  /**
   * Proxies {@link RateAppViewModel#RateAppViewModel} constructor.
   */
  public static RateAppViewModel newInstance(RateAppRouter router,
      CoroutineDispatchers dispatchers, RateAppAlertFactory alertFactory,
      AlertNotification alertNotification, RateAppAnalytics analytics,
      RateAppRepository repository, SaveOpenNowDateUseCase saveOpenNowDateUseCase) {
    // The argument order must match the RateAppViewModel constructor; a change to that
    // constructor's parameters has to be mirrored both here and in get().
    return new RateAppViewModel(router, dispatchers, alertFactory, alertNotification, analytics, repository, saveOpenNowDateUseCase);
  }
}
