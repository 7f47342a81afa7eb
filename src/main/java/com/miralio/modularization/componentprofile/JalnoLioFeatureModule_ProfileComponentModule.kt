package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.jalnolio.impl.di.JalnoLioFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [JalnoLioFeatureModule::class])
interface JalnoLioFeatureModule_ProfileComponentModule
