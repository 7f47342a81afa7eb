package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.evririx.impl.di.old.OldLeveragesProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [OldLeveragesProfileModule::class])
interface OldLeveragesProfileModule_ProfileComponentModule
