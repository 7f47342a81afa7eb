/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes
 * AccountCardGlobalModule to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.card.impl.di.AccountCardGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AccountCardGlobalModule::class])
interface AccountCardGlobalModule_ApplicationComponentModule
