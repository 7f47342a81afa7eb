/*
 * Binds the public language switcher entry points to their internal implementations: the navigator
 * launches a standalone screen and the factory returns the flow fragment for embedding. The module
 * is marked with @AttachToApplicationComponent, so callers depend only on the api interfaces.
 */
package com.miralio.languageswitcher.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.languageswitcher.api.LanguageSwitcherFactory
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherFactoryImpl
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface LanguageSwitcherGlobalModule {

    @Binds
    fun bindLanguageSwitcherNavigator(impl: LanguageSwitcherNavigatorImpl): LanguageSwitcherNavigator

    @Binds
    fun bindLanguageSwitcherFactory(impl: LanguageSwitcherFactoryImpl): LanguageSwitcherFactory
}
