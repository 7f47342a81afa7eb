/*
 * Generates dagger.android injectors for the language switcher's fragment flow and its container
 * activity, and attaches the screen-level bindings to the fragment flow only.
 */
package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface LanguageSwitcherProfileModule {

    /**
     * Listing LanguageSwitcherFlowModule here scopes its bindings to this subcomponent, so the
     * activity container's injector cannot resolve them.
     */
    @ContributesAndroidInjector(
        modules = [
            LanguageSwitcherFlowModule::class
        ]
    )
    fun LanguageSwitcherFragmentFlow(): LanguageSwitcherFragmentFlow

    @ContributesAndroidInjector
    fun languageSwitcherActivityContainer(): LanguageSwitcherActivityContainer
}
