/*
 * Builds GetNotificationsUseCaseImpl objects for Dagger from two providers, one for the
 * notifications repository and one for app config. The component calls create once to wrap the
 * providers and then calls get for each request. get resolves both providers and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.get;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationsUseCaseImpl_Factory implements Factory<GetNotificationsUseCaseImpl> {
  public final Provider<NotificationsRepository> repositoryProvider;

  public final Provider<AppConfig> configProvider;

  public GetNotificationsUseCaseImpl_Factory(Provider<NotificationsRepository> repositoryProvider,
      Provider<AppConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetNotificationsUseCaseImpl get() {
    // Each call resolves the repository first, then the config, and constructs a new use case
    // object. Whether those two dependencies are shared between calls depends on how their
    // providers are bound.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetNotificationsUseCaseImpl_Factory create(
      Provider<NotificationsRepository> repositoryProvider, Provider<AppConfig> configProvider) {
    return new GetNotificationsUseCaseImpl_Factory(repositoryProvider, configProvider);
  }

  public static GetNotificationsUseCaseImpl newInstance(NotificationsRepository repository,
      AppConfig config) {
    return new GetNotificationsUseCaseImpl(repository, config);
  }
}
