package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.card.impl.presentation.small.di.SmallAccountCardModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [SmallAccountCardModule::class])
interface SmallAccountCardModule_ProfileComponentModule
