package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.welnelia.activation.impl.di.ActivationModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ActivationModule::class])
interface ActivationModule_ProfileComponentModule
