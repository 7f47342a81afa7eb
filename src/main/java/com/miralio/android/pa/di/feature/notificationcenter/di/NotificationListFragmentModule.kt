/*
 * Supplies the notification list screen's subcomponent with its view model, use cases and UI
 * factories. Every entry is an abstract @Binds from an interface to its Impl. Changing an
 * implementation therefore only means changing the parameter type here, provided the new type has
 * a binding of its own. The module is installed for both the flow fragment and the list fragment,
 * so each of those subcomponents resolves these bindings separately.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.feature.notificationcenter.PreferredLocaleProviderImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.PreferredLocaleProvider
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCaseImpl
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications
import com.miralio.feature.notificationcenter.domain.usecases.notifications.unread.HasUnreadNotificationsImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListViewModel
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts.AlertNotificationFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts.AlertNotificationFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification.NotificationUiFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification.NotificationUiFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton.NotificationSkeletonFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton.NotificationSkeletonFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen.ScreenStateFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen.ScreenStateFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface NotificationListFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(NotificationListViewModel::class)
    fun provideNotificationListViewModel(model: NotificationListViewModel): ViewModel

    /**
     * The alert factory is bound per subcomponent, so the flow and list fragments each resolve it
     * through their own graph.
     */
    @Binds
    fun bindAlertNotificationFactoryImpl(
        impl: AlertNotificationFactoryImpl
    ): AlertNotificationFactory

    /**
     * GetNotificationsUseCaseImpl is where PreferredLocaleProvider is likely consumed, since that
     * provider's interface lives in the same package.
     */
    @Binds
    fun bindGetNotificationsUseCase(impl: GetNotificationsUseCaseImpl): GetNotificationsUseCase

    /**
     * HasUnreadNotifications is declared in the public api package while its Impl lives in the
     * feature package. This binding is what links them inside these subcomponents.
     */
    @Binds
    fun bindHasUnreadNotifications(impl: HasUnreadNotificationsImpl): HasUnreadNotifications

    /**
     * The background wrapper, skeleton and notification UI factories are separate bindings, so
     * each one can be replaced on its own.
     */
    @Binds
    fun bindNotificationBackgroundWrapperFactory(
        impl: NotificationBackgroundWrapperFactoryImpl
    ): NotificationBackgroundWrapperFactory

    @Binds
    fun bindNotificationSkeletonFactory(
        impl: NotificationSkeletonFactoryImpl
    ): NotificationSkeletonFactory

    @Binds
    fun bindNotificationUiFactory(impl: NotificationUiFactoryImpl): NotificationUiFactory

    /**
     * PreferredLocaleProviderImpl is internal to this app module and reads AppConfig on every
     * access.
     */
    @Binds
    fun bindPreferredLocaleProvider(preferredLocaleProvider: PreferredLocaleProviderImpl): PreferredLocaleProvider

    /**
     * Marking all notifications read and marking a single one read are separate use cases with
     * separate bindings.
     */
    @Binds
    fun bindReadAllNotificationsUseCase(impl: ReadAllNotificationsUseCaseImpl): ReadAllNotificationsUseCase

    @Binds
    fun bindReadSingleNotification(impl: ReadSingleNotificationUseCaseImpl): ReadSingleNotificationUseCase

    /**
     * ScreenStateFactory is bound like the other factories, as an interface backed by its Impl.
     */
    @Binds
    fun bindScreenStateFactory(impl: ScreenStateFactoryImpl): ScreenStateFactory
}
