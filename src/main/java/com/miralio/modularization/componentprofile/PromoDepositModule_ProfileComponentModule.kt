package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.promodeposit.impl.di.PromoDepositModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PromoDepositModule::class])
interface PromoDepositModule_ProfileComponentModule
