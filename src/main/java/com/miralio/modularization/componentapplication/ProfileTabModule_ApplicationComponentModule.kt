package com.miralio.modularization.componentapplication

import com.miralio.features.tabs.profile.impl.resentation.di.ProfileTabModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [ProfileTabModule::class])
interface ProfileTabModule_ApplicationComponentModule
