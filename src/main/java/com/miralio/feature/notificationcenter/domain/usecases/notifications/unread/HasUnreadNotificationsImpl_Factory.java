/*
 * Dagger factory for HasUnreadNotificationsImpl. get resolves the stored repository provider and
 * hands the result to newInstance, which constructs a new object on every call.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.unread;

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasUnreadNotificationsImpl_Factory implements Factory<HasUnreadNotificationsImpl> {
  public final Provider<NotificationsRepository> repositoryProvider;

  public HasUnreadNotificationsImpl_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasUnreadNotificationsImpl get() {
    // The repository is fetched at call time, not held by the factory, so each get sees whatever
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HasUnreadNotificationsImpl_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new HasUnreadNotificationsImpl_Factory(repositoryProvider);
  }

  public static HasUnreadNotificationsImpl newInstance(NotificationsRepository repository) {
    return new HasUnreadNotificationsImpl(repository);
  }
}
