package com.miralio.modularization.componentapplication

import com.miralio.features.promodeposit.impl.di.PromoDepositGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PromoDepositGlobalModule::class])
interface PromoDepositGlobalModule_ApplicationComponentModule
