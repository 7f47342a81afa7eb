/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes HashModule and
 * adds nothing else.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.hash.impl.HashModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [HashModule::class])
interface HashModule_ApplicationComponentModule
