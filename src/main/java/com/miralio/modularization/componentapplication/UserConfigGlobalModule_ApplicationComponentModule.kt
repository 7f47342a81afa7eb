package com.miralio.modularization.componentapplication

import com.miralio.commons.config.user.impl.di.UserConfigGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [UserConfigGlobalModule::class])
interface UserConfigGlobalModule_ApplicationComponentModule
