package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.performance.impl.di.PerformanceFragmentFactoryModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PerformanceFragmentFactoryModule::class])
interface PerformanceFragmentFactoryModule_ProfileComponentModule
