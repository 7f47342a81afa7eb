/*
 * Fills four dependency fields (config, analytics, notification factory and notification
 * presenter) on an already-constructed NotificationsIntentService. injectMembers() resolves each
 * provider once and hands the result to the static setter for that field. The setters can also be
 * called on their own to set a single field without any provider.
 */
package com.miralio.android.pa.receiver.base;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.notifications.api.NotificationPresenter;
import com.miralio.commons.notifications.impl.factories.NotificationFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the service. All four are public, final and set only by
 * the constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationsIntentService_MembersInjector implements MembersInjector<NotificationsIntentService> {
  public final Provider<AppConfig> config;

  public final Provider<AppAnalytics> appAnalytics;

  public final Provider<NotificationFactory> notificationFactory;

  public final Provider<NotificationPresenter> notificationPresenter;

  /**
   * Stores the four providers without calling them, so building the injector resolves nothing.
   */
  public NotificationsIntentService_MembersInjector(Provider<AppConfig> config,
      Provider<AppAnalytics> appAnalytics, Provider<NotificationFactory> notificationFactory,
      Provider<NotificationPresenter> notificationPresenter) {
    this.config = config;
    this.appAnalytics = appAnalytics;
    this.notificationFactory = notificationFactory;
    this.notificationPresenter = notificationPresenter;
  }

  /**
   * Each call asks every provider again and writes the values into fields. Calling it a second
   * time on the same service replaces all four values with freshly resolved ones. The fields are
   * written in declaration order, so if a provider throws, the fields after it are not written.
   */
  @Override
  public void injectMembers(NotificationsIntentService instance) {
    injectConfig(instance, config.get());
    injectAppAnalytics(instance, appAnalytics.get());
    injectNotificationFactory(instance, notificationFactory.get());
    injectNotificationPresenter(instance, notificationPresenter.get());
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface.
   */
  public static MembersInjector<NotificationsIntentService> create(
      Provider<AppConfig> config, Provider<AppAnalytics> appAnalytics,
      Provider<NotificationFactory> notificationFactory,
      Provider<NotificationPresenter> notificationPresenter) {
    return new NotificationsIntentService_MembersInjector(config, appAnalytics, notificationFactory, notificationPresenter);
  }

  /**
   * The annotation names the service field this method writes. Assigning it directly only compiles
   * because that field is not private, so making it private would break this injector.
   */
  @InjectedFieldSignature("com.miralio.android.pa.receiver.base.NotificationsIntentService.config")
  public static void injectConfig(NotificationsIntentService instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.receiver.base.NotificationsIntentService.appAnalytics")
  public static void injectAppAnalytics(NotificationsIntentService instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.receiver.base.NotificationsIntentService.notificationFactory")
  public static void injectNotificationFactory(NotificationsIntentService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * The last of the four setters called by injectMembers(), so it is the last field written during
   * injection.
   */
  @InjectedFieldSignature("com.miralio.android.pa.receiver.base.NotificationsIntentService.notificationPresenter")
  public static void injectNotificationPresenter(NotificationsIntentService instance,
      NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
