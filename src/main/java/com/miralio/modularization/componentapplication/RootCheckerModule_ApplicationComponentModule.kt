package com.miralio.modularization.componentapplication

import com.miralio.devicerootchecker.impl.di.RootCheckerModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [RootCheckerModule::class])
interface RootCheckerModule_ApplicationComponentModule
