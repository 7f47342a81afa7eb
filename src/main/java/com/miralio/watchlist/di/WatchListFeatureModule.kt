/*
 * Dagger bindings for the watchlist feature at profile scope. It binds the config, router, dialog
 * factory and tab context interfaces to their implementations. It also generates an Android
 * injector for InstrumentsDialog.
 */
package com.miralio.watchlist.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.FragmentScope
import com.miralio.features.watchlist.api.InstrumentTabContext
import com.miralio.features.watchlist.api.InstrumentsDialogFactory
import com.miralio.watchlist.WatchListConfig
import com.miralio.watchlist.WatchListConfigImpl
import com.miralio.watchlist.presentation.groups.InstrumentTabContextImpl
import com.miralio.watchlist.presentation.groups.di.InstrumentsDialogModule
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog
import com.miralio.watchlist.presentation.instruments.factory.InstrumentsDialogFactoryImpl
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import com.miralio.watchlist.presentation.navigation.WatchListRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Marked with AttachToProfileComponent, so these bindings are meant for the profile-level
 * component rather than the application one.
 */
@AttachToProfileComponent
@Module
internal interface WatchListFeatureModule {

    @Binds
    fun provideWatchListConfig(impl: WatchListConfigImpl): WatchListConfig

    @Binds
    fun provideWatchListRouter(impl: WatchListRouterImpl): WatchListRouter

    /**
     * ContributesAndroidInjector generates a FragmentScope subcomponent that injects
     * InstrumentsDialog. That subcomponent includes the bindings from InstrumentsDialogModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InstrumentsDialogModule::class])
    fun instrumentsDialog(): InstrumentsDialog

    @Binds
    fun instrumentsDialogFactory(impl: InstrumentsDialogFactoryImpl): InstrumentsDialogFactory

    @Binds
    fun bindInstrumentTabContext(impl: InstrumentTabContextImpl): InstrumentTabContext
}
