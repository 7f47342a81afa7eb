package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.rateapp.impl.di.RateAppProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [RateAppProfileModule::class])
interface RateAppProfileModule_ProfileComponentModule
