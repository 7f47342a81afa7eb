/*
 * Dagger module attached to the application component that binds NavigationProviderImpl as the
 * NavigationProvider implementation through @Binds, with no factory code.
 */
package com.miralio.navigation.impl.cicerone.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.impl.cicerone.provider.NavigationProviderImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface NavigationModule {
    @Binds
    fun bindNavigationProvider(navigationProviderImpl: NavigationProviderImpl): NavigationProvider
}
