package com.miralio.modularization.componentapplication

import com.miralio.laliga.impl.di.LaligaModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [LaligaModule::class])
interface LaligaModule_ApplicationComponentModule
