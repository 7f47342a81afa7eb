/*
 * Binds NewsFragmentFactoryImpl as the NewsFragmentFactory for the application component, so
 * callers depend only on the interface.
 */
package com.miralio.news.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.news.api.NewsFragmentFactory
import com.miralio.news.presentation.NewsFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface NewsGlobalModule {

    @Binds
    fun bindNewsFragmentFactory(impl: NewsFragmentFactoryImpl): NewsFragmentFactory
}
