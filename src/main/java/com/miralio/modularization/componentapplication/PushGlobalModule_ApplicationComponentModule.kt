package com.miralio.modularization.componentapplication

import com.miralio.commons.push.impl.PushGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PushGlobalModule::class])
interface PushGlobalModule_ApplicationComponentModule
