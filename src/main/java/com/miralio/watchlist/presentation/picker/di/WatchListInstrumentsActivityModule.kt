/*
 * Dagger module that adds WatchListInstrumentsViewModel to the multibound ViewModel map, keyed by
 * its class, returning the injected instance unchanged.
 */
package com.miralio.watchlist.presentation.picker.di

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class WatchListInstrumentsActivityModule {

    @Provides
    @IntoMap
    @ClassKey(WatchListInstrumentsViewModel::class)
    fun provideWatchListInstrumentsPresenter(model: WatchListInstrumentsViewModel): ViewModel = model
}
