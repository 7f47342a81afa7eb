package com.miralio.modularization.componentapplication

import com.miralio.features.tabs.accounts.impl.di.TabAccountsGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [TabAccountsGlobalModule::class])
interface TabAccountsGlobalModule_ApplicationComponentModule
