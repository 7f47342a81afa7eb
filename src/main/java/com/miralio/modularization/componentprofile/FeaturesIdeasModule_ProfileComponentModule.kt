package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.ideas.impl.presentation.di.FeaturesIdeasModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [FeaturesIdeasModule::class])
interface FeaturesIdeasModule_ProfileComponentModule
