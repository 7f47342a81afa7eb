package com.miralio.modularization.componentapplication

import com.miralio.features.tabs.market.impl.di.MarketGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [MarketGlobalModule::class])
interface MarketGlobalModule_ApplicationComponentModule
