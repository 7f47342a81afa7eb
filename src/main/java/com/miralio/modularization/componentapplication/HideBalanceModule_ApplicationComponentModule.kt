/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes HideBalanceModule
 * to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.balancehiding.impl.di.HideBalanceModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [HideBalanceModule::class])
interface HideBalanceModule_ApplicationComponentModule
