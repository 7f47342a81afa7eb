package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.commons.domain.impl.di.DomainModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [DomainModule::class])
interface DomainModule_ProfileComponentModule
