package com.miralio.modularization.componentapplication

import com.miralio.features.welnelia.tracing.impl.di.WelneLiaTracingModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [WelneLiaTracingModule::class])
interface WelneLiaTracingModule_ApplicationComponentModule
