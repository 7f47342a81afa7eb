package com.miralio.modularization.componentapplication

import com.miralio.commons.network.impl.di.NetworkModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [NetworkModule::class])
interface NetworkModule_ApplicationComponentModule
