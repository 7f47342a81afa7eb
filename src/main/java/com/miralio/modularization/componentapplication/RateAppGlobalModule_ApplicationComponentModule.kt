package com.miralio.modularization.componentapplication

import com.miralio.features.rateapp.impl.di.RateAppGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [RateAppGlobalModule::class])
interface RateAppGlobalModule_ApplicationComponentModule
