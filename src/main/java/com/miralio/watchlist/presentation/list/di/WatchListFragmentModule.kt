/*
 * Adds WatchListViewModel to Dagger's Class-keyed map of ViewModel bindings through the included
 * Injector module, whose abstract @Binds method exposes the injected instance as a ViewModel.
 */
package com.miralio.watchlist.presentation.list.di

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.list.WatchListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        WatchListFragmentModule.Injector::class,
    ],
)
class WatchListFragmentModule {

    @Module
    interface Injector {
        /**
         * Binding instead of providing means Dagger builds WatchListViewModel itself; the
         * ViewModel return type fixes the map's value type.
         */
        @Binds
        @IntoMap
        @ClassKey(WatchListViewModel::class)
        fun provideWatchListViewModel(model: WatchListViewModel): ViewModel
    }
}
