/*
 * Wires the notification center into Dagger. The nested Binder creates an Android injector
 * subcomponent for the flow fragment, the list fragment, the activity and the details bottom
 * sheet. It also binds the feature's public API interfaces to their implementations in the graph
 * this module joins, so every one of those subcomponents can reach them. The object has no
 * provider methods of its own, and all bindings arrive through the includes list.
 */
package com.miralio.feature.notificationcenter.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.feature.notificationcenter.domain.usecases.notifications.unread.HasUnreadNotificationsImpl
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter
import com.miralio.feature.notificationcenter.presentation.utils.NotificationCenterFragmentFactoryImpl
import com.miralio.feature.notificationcenter.presentation.utils.NotificationCenterNavigatorImpl
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalyticsImpl
import com.miralio.feature.notificationcenter.presentation.utils.router.NotificationListRouterImpl
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory
import com.miralio.notificationcenter.api.NotificationCenterNavigator
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module(includes = [NotificationCenterModule.Binder::class])
internal object NotificationCenterModule {

    @Module
    interface Binder {

        /**
         * The flow fragment installs the list module too, so it can build the same use cases,
         * factories and list ViewModel as the list fragment. Each injector has its own
         * subcomponent, so these are resolved separately in each.
         */
        @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
        fun provideNotificationCenterFragmentFlow(): NotificationCenterFragmentFlow

        @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
        fun provideNotificationListFragment(): NotificationsFragment

        /**
         * No modules are listed, so besides the activity itself this subcomponent sees only
         * parent-graph bindings such as the navigator and router below.
         */
        @ContributesAndroidInjector
        fun provideNotificationCenterActivity(): NotificationCenterActivity

        /**
         * This subcomponent installs the details module, which takes the notification to show from
         * the bottom sheet instance being injected.
         */
        @ContributesAndroidInjector(modules = [NotificationDetailsModule::class])
        fun provideNotificationDetailsBottomSheet(): NotificationDetailsBottomSheet

        @Binds
        fun bindNotificationCenterFragmentFactoryImpl(
            notificationCenterFragmentFactoryImpl: NotificationCenterFragmentFactoryImpl
        ): NotificationCenterFragmentFactory

        @Binds
        fun bindNotificationCenterNavigator(notificationCenterNavigator: NotificationCenterNavigatorImpl):
            NotificationCenterNavigator

        @Binds
        fun bindNotificationListRouterProxy(notificationListRouterImpl: NotificationListRouterImpl):
            NotificationListRouter

        /**
         * Lets other features ask whether unread notifications exist through the API interface,
         * without depending on the implementation.
         */
        @Binds
        fun bindHasUnreadNotifications(impl: HasUnreadNotificationsImpl): HasUnreadNotifications

        @Binds
        fun bindMessageAnalytics(messageAnalyticsImpl: NotificationsAnalyticsImpl): NotificationsAnalytics
    }
}
