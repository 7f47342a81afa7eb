package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.cymenex.di.VellaToProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [VellaToProfileModule::class])
interface VellaToProfileModule_ProfileComponentModule
