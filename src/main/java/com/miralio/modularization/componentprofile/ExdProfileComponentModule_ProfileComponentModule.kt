package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.exd.impl.di.ExdProfileComponentModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ExdProfileComponentModule::class])
interface ExdProfileComponentModule_ProfileComponentModule
