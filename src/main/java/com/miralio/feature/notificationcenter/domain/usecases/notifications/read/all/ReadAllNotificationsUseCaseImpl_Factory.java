/*
 * Dagger factory for ReadAllNotificationsUseCaseImpl. It holds one provider of the notifications
 * repository, and on each get it resolves that provider and builds a new use case through
 * newInstance.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all;

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAllNotificationsUseCaseImpl_Factory implements Factory<ReadAllNotificationsUseCaseImpl> {
  public final Provider<NotificationsRepository> repositoryProvider;

  public ReadAllNotificationsUseCaseImpl_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadAllNotificationsUseCaseImpl get() {
    // The repository provider is not touched until get runs, so a null provider passed to create
    // surfaces here as a NullPointerException rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ReadAllNotificationsUseCaseImpl_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new ReadAllNotificationsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReadAllNotificationsUseCaseImpl newInstance(NotificationsRepository repository) {
    return new ReadAllNotificationsUseCaseImpl(repository);
  }
}
