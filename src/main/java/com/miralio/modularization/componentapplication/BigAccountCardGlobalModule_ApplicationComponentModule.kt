/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * BigAccountCardGlobalModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.card.impl.presentation.big.di.BigAccountCardGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [BigAccountCardGlobalModule::class])
interface BigAccountCardGlobalModule_ApplicationComponentModule
