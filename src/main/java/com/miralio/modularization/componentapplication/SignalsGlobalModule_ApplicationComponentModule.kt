package com.miralio.modularization.componentapplication

import com.miralio.signals.presentation.di.SignalsGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [SignalsGlobalModule::class])
interface SignalsGlobalModule_ApplicationComponentModule
