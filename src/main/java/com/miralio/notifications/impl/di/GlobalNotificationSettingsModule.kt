/*
 * Binds the notification settings navigator and router interfaces to their implementations with
 * @Binds, so consumers depend only on the interfaces; the module is an interface because it holds
 * only abstract bindings.
 */
package com.miralio.notifications.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.notifications.api.NotificationSettingsNavigator
import com.miralio.notifications.impl.utils.router.NotificationSettingsNavigatorImpl
import com.miralio.notifications.impl.utils.router.NotificationSettingsRouter
import com.miralio.notifications.impl.utils.router.NotificationSettingsRouterImpl

import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface GlobalNotificationSettingsModule {
    @Binds
    fun bindNotificationSettingsNavigator(impl: NotificationSettingsNavigatorImpl): NotificationSettingsNavigator
    @Binds
    fun bindNotificationSettingsRouter(impl: NotificationSettingsRouterImpl): NotificationSettingsRouter
}
