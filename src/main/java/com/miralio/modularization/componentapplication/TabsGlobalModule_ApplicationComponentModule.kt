package com.miralio.modularization.componentapplication

import com.miralio.tabscontainer.features.impl.di.TabsGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [TabsGlobalModule::class])
interface TabsGlobalModule_ApplicationComponentModule
