package com.miralio.modularization.componentapplication

import com.miralio.commons.appvariants.impl.ZaltaRoModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

/**
 * Collected into the application component, adding only ZaltaRoModule's bindings.
 */
@CollectByApplicationComponent
@dagger.Module(includes = [ZaltaRoModule::class])
interface ZaltaRoModule_ApplicationComponentModule
