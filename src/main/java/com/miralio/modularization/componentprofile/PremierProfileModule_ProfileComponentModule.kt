package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.premier.impl.di.PremierProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PremierProfileModule::class])
interface PremierProfileModule_ProfileComponentModule
