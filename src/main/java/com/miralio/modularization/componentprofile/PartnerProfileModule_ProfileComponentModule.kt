package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.partner.features.impl.di.PartnerProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PartnerProfileModule::class])
interface PartnerProfileModule_ProfileComponentModule
