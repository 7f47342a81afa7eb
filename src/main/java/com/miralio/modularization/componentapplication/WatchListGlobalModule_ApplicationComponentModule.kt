package com.miralio.modularization.componentapplication

import com.miralio.watchlist.di.WatchListGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [WatchListGlobalModule::class])
interface WatchListGlobalModule_ApplicationComponentModule
