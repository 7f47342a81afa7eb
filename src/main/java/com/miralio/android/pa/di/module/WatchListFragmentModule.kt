/*
 * Adds WatchListViewModel to the multibound ViewModel map under its class key. The outer class
 * only includes the abstract Injector module that holds the binding.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.list.WatchListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [WatchListFragmentModule.Injector::class])
class WatchListFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @ClassKey(WatchListViewModel::class)
        @IntoMap
        abstract fun provideWatchListViewModel(model: WatchListViewModel): ViewModel
    }
}
