package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.commons.config.user.impl.di.UserConfigProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [UserConfigProfileModule::class])
interface UserConfigProfileModule_ProfileComponentModule
