/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * ExecutionModeGlobalModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.account.executionmode.impl.di.ExecutionModeGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [ExecutionModeGlobalModule::class])
interface ExecutionModeGlobalModule_ApplicationComponentModule
