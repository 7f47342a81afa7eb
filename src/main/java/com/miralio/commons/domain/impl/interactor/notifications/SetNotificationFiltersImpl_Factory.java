/*
 * Creates SetNotificationFiltersImpl objects from a NotificationRepository provider and an
 * AppAnalytics provider. create or the constructor captures the providers. Each get then pulls one
 * value from each, repository first, and forwards them to newInstance, which calls the
 * constructor.
 */
package com.miralio.commons.domain.impl.interactor.notifications;

import com.miralio.android.pa.api.repository.notifications.NotificationRepository;
import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetNotificationFiltersImpl_Factory implements Factory<SetNotificationFiltersImpl> {
  /**
   * Final and assigned once, so the pair of providers stays fixed for the factory's lifetime.
   */
  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public SetNotificationFiltersImpl_Factory(
      Provider<NotificationRepository> repositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Resolves the providers afresh on every call. Sharing of the repository or analytics object
   * across results depends on the providers' bindings.
   */
  @Override
  public SetNotificationFiltersImpl get() {
    return newInstance(repositoryProvider.get(), appAnalyticsProvider.get());
  }

  public static SetNotificationFiltersImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new SetNotificationFiltersImpl_Factory(repositoryProvider, appAnalyticsProvider);
  }

  /**
   * Bypasses providers for callers that already hold both dependencies.
   */
  public static SetNotificationFiltersImpl newInstance(NotificationRepository repository,
      AppAnalytics appAnalytics) {
    return new SetNotificationFiltersImpl(repository, appAnalytics);
  }
}
