package com.miralio.modularization.componentapplication

import com.miralio.navigation.impl.cicerone.di.NavigationModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [NavigationModule::class])
interface NavigationModule_ApplicationComponentModule
