/*
 * Makes Dagger generate an Android injector for WatchListInstrumentsActivity whose subcomponent
 * includes WatchListInstrumentsActivityModule, so that activity's injection can see the view-model
 * map entry.
 */
package com.miralio.watchlist.presentation.picker.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
@AttachToProfileComponent
interface WatchListInstrumentsProfileModule {

    @ContributesAndroidInjector(modules = [WatchListInstrumentsActivityModule::class])
    fun bindWatchListInstrumentsActivity(): WatchListInstrumentsActivity
}
