package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.account.executionmode.impl.di.ExecutionModeFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ExecutionModeFeatureModule::class])
interface ExecutionModeFeatureModule_ProfileComponentModule
