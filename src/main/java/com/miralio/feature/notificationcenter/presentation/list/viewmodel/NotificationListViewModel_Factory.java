/*
 * Builds NotificationListViewModel instances for Dagger from ten dependency providers. The
 * constructor, or the static create method, stores the providers. Each get call then pulls one
 * value from every provider and hands the ten values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so whether repeated get calls share dependencies depends
 * only on what each provider returns.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCase;
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCase;
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCase;
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts.AlertNotificationFactory;
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen.ScreenStateFactory;
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics;
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications;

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
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  // Each provider field is read only in get, and the factory keeps no other state. The fields are
  // final, so one factory always draws from the same ten providers.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<NotificationListRouter> routerProvider;

  public final Provider<NotificationsAnalytics> analyticsProvider;

  public final Provider<ScreenStateFactory> screenStateFactoryProvider;

  public final Provider<HasUnreadNotifications> hasUnreadNotificationsProvider;

  public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public final Provider<ReadSingleNotificationUseCase> readSingleNotificationUseCaseProvider;

  public final Provider<ReadAllNotificationsUseCase> readAllNotificationsUseCaseProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<AlertNotificationFactory> alertNotificationFactoryProvider;

  // Stores the providers without null checks, so a null provider fails only later, as a
  // NullPointerException when get calls it. Each parameter has a distinct Provider type argument,
  // so passing two providers in swapped positions does not compile.
  public NotificationListViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationListRouter> routerProvider,
      Provider<NotificationsAnalytics> analyticsProvider,
      Provider<ScreenStateFactory> screenStateFactoryProvider,
      Provider<HasUnreadNotifications> hasUnreadNotificationsProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ReadSingleNotificationUseCase> readSingleNotificationUseCaseProvider,
      Provider<ReadAllNotificationsUseCase> readAllNotificationsUseCaseProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<AlertNotificationFactory> alertNotificationFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.screenStateFactoryProvider = screenStateFactoryProvider;
    this.hasUnreadNotificationsProvider = hasUnreadNotificationsProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.readSingleNotificationUseCaseProvider = readSingleNotificationUseCaseProvider;
    this.readAllNotificationsUseCaseProvider = readAllNotificationsUseCaseProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.alertNotificationFactoryProvider = alertNotificationFactoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // dispatchers first and the alert notification factory last. If one throws, the providers
    // after it are not called and no view model is built. Each call returns a new object, so two
    // get calls give two distinct view models.
    return newInstance(dispatchersProvider.get(), routerProvider.get(), analyticsProvider.get(), screenStateFactoryProvider.get(), hasUnreadNotificationsProvider.get(), getNotificationsUseCaseProvider.get(), readSingleNotificationUseCaseProvider.get(), readAllNotificationsUseCaseProvider.get(), alertNotificationProvider.get(), alertNotificationFactoryProvider.get());
  }

  // Static entry point equivalent to the constructor. Unlike the factories here that have no
  // dependencies, it allocates a new factory on every call rather than returning a shared
  // instance.
  public static NotificationListViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationListRouter> routerProvider,
      Provider<NotificationsAnalytics> analyticsProvider,
      Provider<ScreenStateFactory> screenStateFactoryProvider,
      Provider<HasUnreadNotifications> hasUnreadNotificationsProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ReadSingleNotificationUseCase> readSingleNotificationUseCaseProvider,
      Provider<ReadAllNotificationsUseCase> readAllNotificationsUseCaseProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<AlertNotificationFactory> alertNotificationFactoryProvider) {
    return new NotificationListViewModel_Factory(dispatchersProvider, routerProvider, analyticsProvider, screenStateFactoryProvider, hasUnreadNotificationsProvider, getNotificationsUseCaseProvider, readSingleNotificationUseCaseProvider, readAllNotificationsUseCaseProvider, alertNotificationProvider, alertNotificationFactoryProvider);
  }

  // Builds the view model directly from already resolved values and bypasses the providers. get
  // funnels through this method too, so both paths construct the view model the same way.
  public static NotificationListViewModel newInstance(CoroutineDispatchers dispatchers,
      NotificationListRouter router, NotificationsAnalytics analytics,
      ScreenStateFactory screenStateFactory, HasUnreadNotifications hasUnreadNotifications,
      GetNotificationsUseCase getNotificationsUseCase,
      ReadSingleNotificationUseCase readSingleNotificationUseCase,
      ReadAllNotificationsUseCase readAllNotificationsUseCase, AlertNotification alertNotification,
      AlertNotificationFactory alertNotificationFactory) {
    return new NotificationListViewModel(dispatchers, router, analytics, screenStateFactory, hasUnreadNotifications, getNotificationsUseCase, readSingleNotificationUseCase, readAllNotificationsUseCase, alertNotification, alertNotificationFactory);
  }
}
