/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * CreateNewAccountGlobalModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.createnew.impl.di.CreateNewAccountGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [CreateNewAccountGlobalModule::class])
interface CreateNewAccountGlobalModule_ApplicationComponentModule
