/*
 * Wraps WatchListSettingsProfileModule in an empty Dagger module tagged
 * @CollectByProfileComponent, so its bindings come along wherever this module is installed.
 */
package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.watchlist.presentation.settings.di.WatchListSettingsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [WatchListSettingsProfileModule::class])
interface WatchListSettingsProfileModule_ProfileComponentModule
