/*
 * Dagger module that binds the accounts tab fragment factory interface to its injectable
 * implementation, and the custom annotation marks it for attachment to the application component.
 */
package com.miralio.features.tabs.accounts.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.tabs.accounts.api.TabAccountsFragmentFactory
import com.miralio.features.tabs.accounts.impl.presentation.TabAccountsFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface TabAccountsGlobalModule {

    @Binds
    fun bindTabAccountsFragmentFactory(impl: TabAccountsFragmentFactoryImpl): TabAccountsFragmentFactory
}
