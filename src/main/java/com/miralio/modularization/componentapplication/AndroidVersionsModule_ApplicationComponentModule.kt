/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * AndroidVersionsModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.androidversions.impl.di.AndroidVersionsModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AndroidVersionsModule::class])
interface AndroidVersionsModule_ApplicationComponentModule
