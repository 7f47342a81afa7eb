/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes AppStoreModule and
 * adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.appstore.impl.AppStoreModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AppStoreModule::class])
interface AppStoreModule_ApplicationComponentModule
