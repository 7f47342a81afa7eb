package com.miralio.modularization.componentapplication

import com.miralio.commons.logger.impl.LoggerModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [LoggerModule::class])
interface LoggerModule_ApplicationComponentModule
