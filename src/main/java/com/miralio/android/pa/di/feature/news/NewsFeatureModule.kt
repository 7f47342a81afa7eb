/*
 * Makes the app's NewsRouter the implementation Dagger injects for the news feature's router
 * interface.
 */
package com.miralio.android.pa.di.feature.news

import dagger.Binds
import dagger.Module

@Module
interface NewsFeatureModule {

    @Binds
    fun router(router: NewsRouter): com.miralio.news.presentation.navigation.NewsRouter
}
