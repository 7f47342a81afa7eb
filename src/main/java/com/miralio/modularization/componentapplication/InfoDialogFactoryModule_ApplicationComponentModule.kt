package com.miralio.modularization.componentapplication

import com.miralio.features.info.impl.InfoDialogFactoryModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [InfoDialogFactoryModule::class])
interface InfoDialogFactoryModule_ApplicationComponentModule
