/*
 * Supplies NotificationDetailsViewModel instances for Dagger. It keeps five providers: the
 * notification to show, the list router, analytics, coroutine dispatchers and app config. get
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * constructor, so every get builds a new view model. The qualifier annotation on the class records
 * the NotificationDetails qualifier used among these bindings.
 */
package com.miralio.feature.notificationcenter.presentation.details.viewmodel;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.feature.notificationcenter.domain.model.Notification;
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter;
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetails")
@DaggerGenerated
public final class NotificationDetailsViewModel_Factory implements Factory<NotificationDetailsViewModel> {
  /**
   * The Notification comes from a provider like the other arguments, so the component decides
   * which notification a view model receives. It is resolved again on each get.
   */
  public final Provider<Notification> notificationProvider;

  public final Provider<NotificationListRouter> routerProvider;

  public final Provider<NotificationsAnalytics> analyticsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppConfig> configProvider;

  public NotificationDetailsViewModel_Factory(Provider<Notification> notificationProvider,
      Provider<NotificationListRouter> routerProvider,
      Provider<NotificationsAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider) {
    this.notificationProvider = notificationProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationDetailsViewModel get() {
    // Providers are resolved left to right in the same order as the constructor parameters. A
    // provider that throws stops construction before any view model exists.
    return newInstance(notificationProvider.get(), routerProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static NotificationDetailsViewModel_Factory create(
      Provider<Notification> notificationProvider, Provider<NotificationListRouter> routerProvider,
      Provider<NotificationsAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider) {
    return new NotificationDetailsViewModel_Factory(notificationProvider, routerProvider, analyticsProvider, dispatchersProvider, configProvider);
  }

  /**
   * newInstance takes values that are already resolved, so other code can build the view model
   * with explicit arguments without going through providers.
   */
  public static NotificationDetailsViewModel newInstance(Notification notification,
      NotificationListRouter router, NotificationsAnalytics analytics,
      CoroutineDispatchers dispatchers, AppConfig config) {
    return new NotificationDetailsViewModel(notification, router, analytics, dispatchers, config);
  }
}
