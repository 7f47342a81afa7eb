package com.miralio.modularization.componentapplication

import com.miralio.commons.listfiller.impl.ListFillerModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [ListFillerModule::class])
interface ListFillerModule_ApplicationComponentModule
