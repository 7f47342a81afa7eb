package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.tabs.impl.di.MainTabsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [MainTabsProfileModule::class])
interface MainTabsProfileModule_ProfileComponentModule
