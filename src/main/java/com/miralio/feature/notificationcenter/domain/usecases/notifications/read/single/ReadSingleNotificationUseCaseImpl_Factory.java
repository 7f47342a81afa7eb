/*
 * Dagger factory for ReadSingleNotificationUseCaseImpl. It keeps a single notifications repository
 * provider, and each get resolves it and returns a freshly constructed use case.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single;

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadSingleNotificationUseCaseImpl_Factory implements Factory<ReadSingleNotificationUseCaseImpl> {
  public final Provider<NotificationsRepository> repositoryProvider;

  public ReadSingleNotificationUseCaseImpl_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadSingleNotificationUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReadSingleNotificationUseCaseImpl_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new ReadSingleNotificationUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already holds a repository can build the use case without
   * any provider or factory object.
   */
  public static ReadSingleNotificationUseCaseImpl newInstance(NotificationsRepository repository) {
    return new ReadSingleNotificationUseCaseImpl(repository);
  }
}
