package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.valriro.impl.di.ValriRoFragmentsModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ValriRoFragmentsModule::class])
interface ValriRoFragmentsModule_ProfileComponentModule
