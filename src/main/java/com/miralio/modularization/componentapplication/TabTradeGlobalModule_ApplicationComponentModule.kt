package com.miralio.modularization.componentapplication

import com.miralio.feature.tabs.trade.impl.di.TabTradeGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [TabTradeGlobalModule::class])
interface TabTradeGlobalModule_ApplicationComponentModule
