package com.miralio.modularization.componentapplication

import com.miralio.features.app.icon.changer.impl.IconChangerModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [IconChangerModule::class])
interface IconChangerModule_ApplicationComponentModule
