/*
 * Wires the notification center into Dagger. The nested Binder maps feature interfaces to their
 * implementations. Its ContributesAndroidInjector methods create subcomponents that inject the
 * activity, the flow fragment, the list fragment and the details bottom sheet. The outer object
 * declares no provider methods of its own and only includes Binder. Any graph that installs
 * NotificationCenterModule therefore gets every binding declared in Binder.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di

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
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("TooManyFunctions")
@Module(includes = [NotificationCenterModule.Binder::class])
internal object NotificationCenterModule {

    @Suppress("TooManyFunctions")
    @Module
    internal interface Binder {

        @Binds
        fun bindMessageAnalytics(
            messageAnalyticsImpl: NotificationsAnalyticsImpl
        ): NotificationsAnalytics

        @Binds
        fun bindNotificationCenterFragmentFactoryImpl(
            notificationCenterFragmentFactoryImpl: NotificationCenterFragmentFactoryImpl
        ): NotificationCenterFragmentFactory

        @Binds
        fun bindNotificationCenterNavigator(
            notificationCenterNavigator: NotificationCenterNavigatorImpl
        ): NotificationCenterNavigator

        /**
         * Connects the list screen's router interface to NotificationListRouterImpl for the whole
         * graph, not just one subcomponent.
         */
        @Binds
        fun bindNotificationListRouterProxy(
            notificationListRouterImpl: NotificationListRouterImpl
        ): NotificationListRouter

        /**
         * No extra modules are listed, so the activity's subcomponent sees only bindings from the
         * enclosing graph.
         */
        @ContributesAndroidInjector
        fun provideNotificationCenterActivity(): NotificationCenterActivity

        /**
         * The flow fragment and the list fragment both install NotificationListFragmentModule.
         * Each of these subcomponents builds its own copies of those bindings, including the list
         * view model map entry.
         */
        @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
        fun provideNotificationCenterFragmentFlow(): NotificationCenterFragmentFlow

        /**
         * The bottom sheet's subcomponent installs NotificationDetailsModule, which reads the
         * notification from the bottom sheet being injected.
         */
        @ContributesAndroidInjector(modules = [NotificationDetailsModule::class])
        fun provideNotificationDetailsBottomSheet(): NotificationDetailsBottomSheet

        @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
        fun provideNotificationListFragment(): NotificationsFragment
    }
}
