/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes CodeModule and
 * adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.coder.impl.di.CodeModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [CodeModule::class])
interface CodeModule_ApplicationComponentModule
