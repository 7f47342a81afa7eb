package com.miralio.modularization.componentapplication

import com.miralio.main.impl.di.MainSettingsGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [MainSettingsGlobalModule::class])
interface MainSettingsGlobalModule_ApplicationComponentModule
