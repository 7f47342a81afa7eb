package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.feature.vps.impl.presentation.vpsframe.di.VpsFrameProfileComponentModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [VpsFrameProfileComponentModule::class])
interface VpsFrameProfileComponentModule_ProfileComponentModule
