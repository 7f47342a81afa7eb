package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.di.EvlaLorProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [EvlaLorProfileModule::class])
interface EvlaLorProfileModule_ProfileComponentModule
