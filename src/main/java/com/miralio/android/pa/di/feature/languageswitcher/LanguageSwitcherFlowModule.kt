/*
 * Wires the language switcher screen: it generates an injector for LanguageSettingFragment and
 * binds the feature's router, supported-language, marketing-cloud and notification-refresh
 * interfaces to concrete classes. It is installed as a submodule under the
 * LanguageSwitcherFragmentFlow injector, so these bindings exist only inside that flow's
 * subcomponent.
 */
package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.languageswitcher.impl.screen.view.LanguageSwitcherSalesforceMarketingCloud
import com.miralio.languageswitcher.impl.screen.view.NotificationManagerService
import com.miralio.languageswitcher.impl.screen.view.SupportedLanguagesProvider
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface LanguageSwitcherFlowModule {

    /**
     * Generates a subcomponent so LanguageSettingFragment can be field-injected through
     * dagger.android inside this flow.
     */
    @ContributesAndroidInjector
    fun bindLanguageSettingFragment(): LanguageSettingFragment

    /**
     * The router implementation comes from the feature module, while the remaining three bindings
     * use app-side implementations.
     */
    @Binds
    fun bindLanguageSwitcherRouter(impl: LanguageSwitcherRouterImpl): LanguageSwitcherRouter

    @Binds
    fun bindSupportedLanguagesProvider(
        impl: SupportedLanguagesProviderImpl
    ): SupportedLanguagesProvider

    @Binds
    fun bindLanguageSwitcherSalesforceMarketingCloud(
        impl: LanguageSwitcherSalesforceMarketingCloudImpl
    ): LanguageSwitcherSalesforceMarketingCloud

    @Binds
    fun bindNotificationManagerService(
        impl: NotificationManagerServiceImpl
    ): NotificationManagerService
}
