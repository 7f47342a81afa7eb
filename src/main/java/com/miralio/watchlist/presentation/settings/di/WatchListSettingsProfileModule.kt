/*
 * Has Dagger Android generate a subcomponent that injects the settings activity and installs the
 * activity module, so the view model map entry exists there.
 */
package com.miralio.watchlist.presentation.settings.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface WatchListSettingsProfileModule {

    @ContributesAndroidInjector(modules = [WatchListSettingsActivityModule::class])
    fun bindWatchListSettingActivity(): WatchListSettingsActivity
}
