/*
 * Supplies the settings activity's subcomponent with a fragment injector, the settings ViewModel
 * keyed by class in the ViewModel map, and an analytics binding. The outer class only includes the
 * nested Binder, which holds every abstract binding.
 */
package com.miralio.notifications.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.notifications.impl.presentation.view.NotificationSettingFragment
import com.miralio.notifications.impl.presentation.viewmodel.NotificationSettingViewModel
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalytics
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalyticsImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [SettingsNotificationsActivityModule.Binder::class])
internal class SettingsNotificationsActivityModule {

    @Module
    internal interface Binder {
        /**
         * Makes the fragment's subcomponent a child of this activity's, so it can reach the
         * bindings below.
         */
        @ContributesAndroidInjector
        fun notificationSettingFragment(): NotificationSettingFragment

        @Binds
        @IntoMap
        @ClassKey(NotificationSettingViewModel::class)
        fun provideWatchListPresenter(model: NotificationSettingViewModel): ViewModel

        @Binds
        fun bindNotificationSettingsAnalytics(
            impl: NotificationSettingsAnalyticsImpl
        ): NotificationSettingsAnalytics
    }
}
