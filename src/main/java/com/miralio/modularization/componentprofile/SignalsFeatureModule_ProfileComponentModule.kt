package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.signals.presentation.di.SignalsFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [SignalsFeatureModule::class])
interface SignalsFeatureModule_ProfileComponentModule
