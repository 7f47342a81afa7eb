package com.miralio.modularization.componentapplication

import com.miralio.features.auth.signin.impl.di.SignInFeatureModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [SignInFeatureModule::class])
interface SignInFeatureModule_ApplicationComponentModule
