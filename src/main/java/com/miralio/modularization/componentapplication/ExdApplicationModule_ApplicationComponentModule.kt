/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes
 * ExdApplicationModule to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.exd.impl.di.ExdApplicationModule

@CollectByApplicationComponent
@dagger.Module(includes = [ExdApplicationModule::class])
interface ExdApplicationModule_ApplicationComponentModule
