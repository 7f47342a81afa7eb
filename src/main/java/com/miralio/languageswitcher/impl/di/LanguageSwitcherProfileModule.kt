/*
 * Generates Android injectors for the container activity and the flow fragment. The fragment's
 * injector also includes LanguageSwitcherFlowModule, so the router binding and the nested
 * setting-fragment injector exist only inside the flow.
 */
package com.miralio.languageswitcher.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface LanguageSwitcherProfileModule {

    @ContributesAndroidInjector
    fun languageSwitcherActivityContainer(): LanguageSwitcherActivityContainer

    @ContributesAndroidInjector(modules = [LanguageSwitcherFlowModule::class])
    fun LanguageSwitcherFragmentFlow(): LanguageSwitcherFragmentFlow
}
