/*
 * Wires the settings screen. It generates injectors for the terminal, notification and language
 * setting fragments. It binds the language switcher router and the notification analytics
 * interfaces to their implementations, and adds NotificationSettingViewModel to the class-keyed
 * ViewModel map. None of the three fragment injectors lists extra modules, so each fragment
 * subcomponent resolves its dependencies from this module and its ancestors. The router and
 * analytics bindings are therefore visible to all three fragments.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouterImpl
import com.miralio.notifications.impl.presentation.view.NotificationSettingFragment
import com.miralio.notifications.impl.presentation.viewmodel.NotificationSettingViewModel
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalytics
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalyticsImpl
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [SettingsActivityModule.Injector::class])
internal class SettingsActivityModule {

    @Module
    abstract class Injector {

        @ContributesAndroidInjector
        abstract fun terminalSettingFragment(): TerminalSettingFragment

        @ContributesAndroidInjector
        abstract fun notificationSettingFragment(): NotificationSettingFragment

        @ContributesAndroidInjector
        abstract fun languageSettingFragment(): LanguageSettingFragment

        @Binds
        abstract fun bindLanguageSwitcherRouter(impl: LanguageSwitcherRouterImpl): LanguageSwitcherRouter

        @Binds
        @ClassKey(NotificationSettingViewModel::class)
        @IntoMap
        abstract fun provideWatchListPresenter(model: NotificationSettingViewModel): ViewModel

        @Binds
        abstract fun bindNotificationSettingsAnalytics(impl: NotificationSettingsAnalyticsImpl): NotificationSettingsAnalytics
    }
}
