/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes EntryGlobalModule
 * to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.entry.impl.di.EntryGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [EntryGlobalModule::class])
interface EntryGlobalModule_ApplicationComponentModule
