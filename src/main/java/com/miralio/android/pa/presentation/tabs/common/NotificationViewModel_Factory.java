/*
 * Creates NotificationViewModel instances from a single NotificationsRepository provider. get asks
 * the provider for a repository and hands it to newInstance, which calls the constructor, so each
 * get yields a new view model.
 */
package com.miralio.android.pa.presentation.tabs.common;

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository;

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
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    public final Provider<NotificationsRepository> notificationsRepositoryProvider;

    public NotificationViewModel_Factory(
            Provider<NotificationsRepository> notificationsRepositoryProvider) {
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    }

    @Override
    public NotificationViewModel get() {
        // The repository is looked up on each call rather than kept from construction, so the
        // provider's scoping decides whether view models share it.
        return newInstance(notificationsRepositoryProvider.get());
    }

    public static NotificationViewModel_Factory create(
            Provider<NotificationsRepository> notificationsRepositoryProvider) {
        return new NotificationViewModel_Factory(notificationsRepositoryProvider);
    }

    // Builds the view model from a repository already in hand, bypassing the provider.
    public static NotificationViewModel newInstance(
            NotificationsRepository notificationsRepository) {
        return new NotificationViewModel(notificationsRepository);
    }
}
