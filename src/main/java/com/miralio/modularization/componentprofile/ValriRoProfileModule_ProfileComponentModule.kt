package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.valriro.impl.di.ValriRoProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ValriRoProfileModule::class])
interface ValriRoProfileModule_ProfileComponentModule
