package com.miralio.modularization.componentapplication

import com.miralio.movers.presentation.di.OpportunityGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [OpportunityGlobalModule::class])
interface OpportunityGlobalModule_ApplicationComponentModule
