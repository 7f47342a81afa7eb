/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes
 * CoroutinesGlobalModule to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.coroutines.impl.CoroutinesGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [CoroutinesGlobalModule::class])
interface CoroutinesGlobalModule_ApplicationComponentModule
