package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.kyc.impl.presentation.di.DalraVelModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [DalraVelModule::class])
interface DalraVelModule_ProfileComponentModule
