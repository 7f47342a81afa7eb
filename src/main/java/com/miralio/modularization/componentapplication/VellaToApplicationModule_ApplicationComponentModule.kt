package com.miralio.modularization.componentapplication

import com.miralio.features.cymenex.di.VellaToApplicationModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [VellaToApplicationModule::class])
interface VellaToApplicationModule_ApplicationComponentModule
