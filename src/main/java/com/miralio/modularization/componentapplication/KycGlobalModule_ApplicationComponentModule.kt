package com.miralio.modularization.componentapplication

import com.miralio.features.kyc.impl.presentation.di.KycGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [KycGlobalModule::class])
interface KycGlobalModule_ApplicationComponentModule
