package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.stories.di.StoriesProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [StoriesProfileModule::class])
interface StoriesProfileModule_ProfileComponentModule
