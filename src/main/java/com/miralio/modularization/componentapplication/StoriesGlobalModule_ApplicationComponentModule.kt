package com.miralio.modularization.componentapplication

import com.miralio.stories.di.StoriesGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [StoriesGlobalModule::class])
interface StoriesGlobalModule_ApplicationComponentModule
