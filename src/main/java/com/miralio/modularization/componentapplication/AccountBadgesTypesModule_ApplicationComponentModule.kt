/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * AccountBadgesTypesModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.accounttypes.impl.di.AccountBadgesTypesModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AccountBadgesTypesModule::class])
interface AccountBadgesTypesModule_ApplicationComponentModule
