/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes AppConfigModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.config.app.impl.AppConfigModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AppConfigModule::class])
interface AppConfigModule_ApplicationComponentModule
