package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.createnew.impl.di.CreateNewAccountProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CreateNewAccountProfileModule::class])
interface CreateNewAccountProfileModule_ProfileComponentModule
