package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.movers.presentation.di.OpportunityProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [OpportunityProfileModule::class])
interface OpportunityProfileModule_ProfileComponentModule
