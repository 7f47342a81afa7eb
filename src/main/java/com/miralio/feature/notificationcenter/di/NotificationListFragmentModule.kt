/*
 * Binds the list screen's use cases and presentation factories to their implementations and adds
 * NotificationListViewModel to the class-keyed ViewModel map. The flow fragment and list fragment
 * injectors both install this module. Each of those subcomponents can therefore build the list
 * ViewModel, together with the use cases for loading and marking notifications read and the
 * skeleton, item, background, alert and screen-state factories. It is an interface of @Binds
 * methods only, so it needs no instance and declares no scope.
 */
package com.miralio.feature.notificationcenter.di

import androidx.lifecycle.ViewModel
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCaseImpl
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

    /**
     * None of these bindings carries a scope. Each injection gets a new implementation unless the
     * implementation class itself is scoped.
     */
    @Binds
    fun bindGetNotificationsUseCase(impl: GetNotificationsUseCaseImpl): GetNotificationsUseCase

    @Binds
    fun bindReadSingleNotification(impl: ReadSingleNotificationUseCaseImpl):
        ReadSingleNotificationUseCase

    @Binds
    fun bindReadAllNotificationsUseCase(impl: ReadAllNotificationsUseCaseImpl):
        ReadAllNotificationsUseCase

    @Binds
    fun bindNotificationSkeletonFactory(impl: NotificationSkeletonFactoryImpl):
        NotificationSkeletonFactory

    @Binds
    fun bindNotificationUiFactory(impl: NotificationUiFactoryImpl): NotificationUiFactory

    @Binds
    fun bindAlertNotificationFactoryImpl(impl: AlertNotificationFactoryImpl): AlertNotificationFactory

    @Binds
    fun bindScreenStateFactory(impl: ScreenStateFactoryImpl): ScreenStateFactory

    @Binds
    fun bindNotificationBackgroundWrapperFactory(
        impl: NotificationBackgroundWrapperFactoryImpl
    ): NotificationBackgroundWrapperFactory

    /**
     * Contributes the list ViewModel to the map multibinding keyed by its class, available both as
     * values and as providers. Two contributions with the same key in one component fail at
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationListViewModel::class)
    fun provideNotificationListViewModel(model: NotificationListViewModel): ViewModel
}
