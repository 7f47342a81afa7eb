package com.miralio.modularization.componentapplication

import com.miralio.operationbuttons.impl.di.OperationFactoryModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [OperationFactoryModule::class])
interface OperationFactoryModule_ApplicationComponentModule
