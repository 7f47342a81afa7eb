package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.account.changetradingpassword.impl.di.ChangeAlnoTroProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ChangeAlnoTroProfileModule::class])
interface ChangeAlnoTroProfileModule_ProfileComponentModule
