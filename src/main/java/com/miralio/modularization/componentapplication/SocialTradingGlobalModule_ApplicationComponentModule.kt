package com.miralio.modularization.componentapplication

import com.miralio.features.socialtrading.impl.di.SocialTradingGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [SocialTradingGlobalModule::class])
interface SocialTradingGlobalModule_ApplicationComponentModule
