/*
 * Creates JalnoLioPushSchedulerImpl from the JalnoLio config and a NotificationScheduler. Each
 * get() pulls both from their providers and builds a new scheduler through newInstance. Any
 * sharing of one scheduler instance therefore has to come from the component, not from this
 * factory.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.core.notification.NotificationScheduler;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalnoLioPushSchedulerImpl_Factory implements Factory<JalnoLioPushSchedulerImpl> {
  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public final Provider<NotificationScheduler> notificationSchedulerProvider;

  public JalnoLioPushSchedulerImpl_Factory(
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  @Override
  public JalnoLioPushSchedulerImpl get() {
    // The config provider is asked before the notification scheduler provider, following argument
    // order. If either throws, no scheduler is created.
    return newInstance(jalnoLioConfigProvider.get(), notificationSchedulerProvider.get());
  }

  public static JalnoLioPushSchedulerImpl_Factory create(
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new JalnoLioPushSchedulerImpl_Factory(jalnoLioConfigProvider, notificationSchedulerProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static JalnoLioPushSchedulerImpl newInstance(
      JalnoLioConfig jalnoLioConfig, NotificationScheduler notificationScheduler) {
    return new JalnoLioPushSchedulerImpl(jalnoLioConfig, notificationScheduler);
  }
}
