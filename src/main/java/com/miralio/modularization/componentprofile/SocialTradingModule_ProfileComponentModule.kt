package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.socialtrading.impl.di.SocialTradingModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [SocialTradingModule::class])
interface SocialTradingModule_ProfileComponentModule
