/*
 * Includes MarketModule and adds WatchListInstrumentsViewModel to the class-keyed ViewModel map.
 * It uses a @Provides method that returns its argument, which has the same effect as @Binds in a
 * concrete module.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [MarketModule::class])
class WatchListInstrumentsActivityModule {

    @Provides
    @ClassKey(WatchListInstrumentsViewModel::class)
    @IntoMap
    fun provideWatchListInstrumentsPresenter(model: WatchListInstrumentsViewModel): ViewModel = model
}
