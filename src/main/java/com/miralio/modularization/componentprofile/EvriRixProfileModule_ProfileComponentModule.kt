package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.evririx.impl.di.EvriRixProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [EvriRixProfileModule::class])
interface EvriRixProfileModule_ProfileComponentModule
