/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * CalculatorGlobalModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.calculator.impl.di.CalculatorGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [CalculatorGlobalModule::class])
interface CalculatorGlobalModule_ApplicationComponentModule
