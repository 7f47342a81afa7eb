/*
 * Binds NewsRouterImpl to the NewsRouter interface in a Dagger module marked for the profile
 * component.
 */
package com.miralio.news.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.news.presentation.navigation.NewsRouter
import com.miralio.news.presentation.navigation.NewsRouterImpl
import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
interface NewsProfileModule {

    @Binds
    fun router(router: NewsRouterImpl): NewsRouter
}
