package com.miralio.modularization.componentapplication

import com.miralio.evririx.impl.di.LeverageGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [LeverageGlobalModule::class])
interface LeverageGlobalModule_ApplicationComponentModule
