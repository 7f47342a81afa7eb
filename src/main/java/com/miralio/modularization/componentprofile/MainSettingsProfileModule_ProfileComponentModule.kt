package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.main.impl.di.MainSettingsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [MainSettingsProfileModule::class])
interface MainSettingsProfileModule_ProfileComponentModule
