package com.miralio.modularization.componentapplication

import com.miralio.commons.startupconfig.impl.di.StartupConfigGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [StartupConfigGlobalModule::class])
interface StartupConfigGlobalModule_ApplicationComponentModule
