/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * GlobalTerminalModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.terminal.impl.presentation.di.GlobalTerminalModule

@CollectByApplicationComponent
@dagger.Module(includes = [GlobalTerminalModule::class])
interface GlobalTerminalModule_ApplicationComponentModule
