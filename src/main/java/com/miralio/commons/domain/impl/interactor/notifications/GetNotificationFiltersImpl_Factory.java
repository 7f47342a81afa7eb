/*
 * Builds GetNotificationFiltersImpl objects from providers of a NotificationRepository and an
 * AppAnalytics. The factory only stores the providers. Each get resolves both, repository first,
 * and passes them to newInstance, which calls the constructor.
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
public final class GetNotificationFiltersImpl_Factory implements Factory<GetNotificationFiltersImpl> {
  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Stores the providers as given, without null checks. A null one fails only once get is called.
   */
  public GetNotificationFiltersImpl_Factory(
      Provider<NotificationRepository> repositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Queries both providers on every call, so whether two results share a repository or analytics
   * object depends on the providers' bindings.
   */
  @Override
  public GetNotificationFiltersImpl get() {
    return newInstance(repositoryProvider.get(), appAnalyticsProvider.get());
  }

  public static GetNotificationFiltersImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new GetNotificationFiltersImpl_Factory(repositoryProvider, appAnalyticsProvider);
  }

  /**
   * Lets callers that already hold both values build the object without providers.
   */
  public static GetNotificationFiltersImpl newInstance(NotificationRepository repository,
      AppAnalytics appAnalytics) {
    return new GetNotificationFiltersImpl(repository, appAnalytics);
  }
}
