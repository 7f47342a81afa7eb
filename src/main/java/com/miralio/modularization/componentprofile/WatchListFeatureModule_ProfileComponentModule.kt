package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.watchlist.di.WatchListFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [WatchListFeatureModule::class])
interface WatchListFeatureModule_ProfileComponentModule
