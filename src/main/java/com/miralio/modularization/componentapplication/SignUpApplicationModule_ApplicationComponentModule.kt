package com.miralio.modularization.componentapplication

import com.miralio.features.auth.signup.impl.di.SignUpApplicationModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [SignUpApplicationModule::class])
interface SignUpApplicationModule_ApplicationComponentModule
