/*
 * Dagger module that makes MainTabsFragmentFactoryImpl the implementation injected wherever
 * MainTabsFragmentFactory is requested.
 */
package com.miralio.tabs.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.tabs.api.presentation.utils.MainTabsFragmentFactory
import com.miralio.tabs.impl.utils.MainTabsFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
internal interface MainTabsProfileModule {

    /**
     * Binds has no body, so Dagger must be able to create the impl itself.
     */
    @Binds
    fun bindMainTabsFragmentFactory(
        impl: MainTabsFragmentFactoryImpl,
    ): MainTabsFragmentFactory
}
