/*
 * Binds the watch list feature's interfaces to their implementations for Dagger, so anything
 * asking for WatchListConfig, WatchListRouter or InstrumentsDialogFactory gets the concrete class,
 * which Dagger must itself be able to build.
 */
package com.miralio.android.pa.di.feature.watchlist

import com.miralio.android.pa.navigation.WatchListRouterImpl
import com.miralio.watchlist.WatchListConfig
import com.miralio.features.watchlist.api.InstrumentsDialogFactory
import com.miralio.watchlist.presentation.instruments.factory.InstrumentsDialogFactoryImpl
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import dagger.Binds
import dagger.Module

@Module
internal interface WatchListFeatureModule {
    @Binds
    fun provideConfig(impl: WatchListConfigImpl): WatchListConfig

    @Binds
    fun provideRouter(impl: WatchListRouterImpl): WatchListRouter

    @Binds
    fun instrumentsDialogFactory(impl: InstrumentsDialogFactoryImpl): InstrumentsDialogFactory
}
