package com.miralio.modularization.componentapplication

import com.miralio.features.welnelia.verificator.impl.di.VerificatorModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [VerificatorModule::class])
interface VerificatorModule_ApplicationComponentModule
