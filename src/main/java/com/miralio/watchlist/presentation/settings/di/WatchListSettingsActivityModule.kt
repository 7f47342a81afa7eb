/*
 * Puts the settings view model into Dagger's multibound map of ViewModel instances, keyed by its
 * class.
 */
package com.miralio.watchlist.presentation.settings.di

import androidx.lifecycle.ViewModel
import com.miralio.watchlist.presentation.settings.WatchListSettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class WatchListSettingsActivityModule {

    @Provides
    @IntoMap
    @ClassKey(WatchListSettingsViewModel::class)
    fun provideWatchListSettingsPresenter(model: WatchListSettingsViewModel): ViewModel {
        // Returns the injected instance unchanged; the binding only widens its type to ViewModel.
        return model
    }
}
