/*
 * Holds the bindings for the language switcher flow: the router implementation and a generated
 * injector for LanguageSettingFragment. The module is installed under the flow fragment's
 * injector, so screens inside the flow get the flow's own router.
 */
package com.miralio.languageswitcher.impl.di

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface LanguageSwitcherFlowModule {

    @Binds
    fun bindLanguageSwitcherRouter(impl: LanguageSwitcherRouterImpl): LanguageSwitcherRouter

    @ContributesAndroidInjector
    fun bindLanguageSettingFragment(): LanguageSettingFragment
}
