/*
 * Builds MiralioNotificationRepository instances for the dependency graph, giving each one the
 * PushNotificationsApi from the provider supplied at construction. Callers either construct the
 * factory or use create(), then call get(). newInstance() performs the same construction without a
 * provider, for code that already holds the API.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.PushNotificationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory. Each get() builds a new MiralioNotificationRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiralioNotificationRepository_Factory implements Factory<MiralioNotificationRepository> {
  // Queried once per get(), so the repository receives whatever instance this provider returns at
  // that moment.
  public final Provider<PushNotificationsApi> pushNotificationsApiProvider;

  public MiralioNotificationRepository_Factory(
      Provider<PushNotificationsApi> pushNotificationsApiProvider) {
    this.pushNotificationsApiProvider = pushNotificationsApiProvider;
  }

  @Override
  public MiralioNotificationRepository get() {
    return newInstance(pushNotificationsApiProvider.get());
  }

  public static MiralioNotificationRepository_Factory create(
      Provider<PushNotificationsApi> pushNotificationsApiProvider) {
    return new MiralioNotificationRepository_Factory(pushNotificationsApiProvider);
  }

  public static MiralioNotificationRepository newInstance(PushNotificationsApi pushNotificationsApi) {
    return new MiralioNotificationRepository(pushNotificationsApi);
  }
}
