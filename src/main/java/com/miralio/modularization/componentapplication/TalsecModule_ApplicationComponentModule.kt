package com.miralio.modularization.componentapplication

import com.miralio.features.talsec.impl.di.TalsecModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [TalsecModule::class])
interface TalsecModule_ApplicationComponentModule
