package com.miralio.modularization.componentapplication

import com.miralio.partner.features.impl.di.PartnerGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PartnerGlobalModule::class])
interface PartnerGlobalModule_ApplicationComponentModule
