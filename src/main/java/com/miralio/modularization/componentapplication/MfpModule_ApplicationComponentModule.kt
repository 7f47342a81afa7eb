package com.miralio.modularization.componentapplication

import com.miralio.commons.mfp.impl.di.MfpModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [MfpModule::class])
interface MfpModule_ApplicationComponentModule
