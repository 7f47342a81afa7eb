package com.miralio.modularization.componentapplication

import com.miralio.features.ralsarex.impl.di.RalsaRexModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [RalsaRexModule::class])
interface RalsaRexModule_ApplicationComponentModule
