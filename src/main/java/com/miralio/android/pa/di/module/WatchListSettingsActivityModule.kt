/*
 * Includes MarketModule and maps WatchListSettingsViewModel by its class into the ViewModel map.
 * The provider simply returns the injected instance.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.settings.WatchListSettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [MarketModule::class])
class WatchListSettingsActivityModule {

    @Provides
    @ClassKey(WatchListSettingsViewModel::class)
    @IntoMap
    fun provideWatchListSettingsPresenter(model: WatchListSettingsViewModel): ViewModel = model
}
