/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes ExperimentsModule
 * to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.experiments.di.ExperimentsModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [ExperimentsModule::class])
interface ExperimentsModule_ApplicationComponentModule
