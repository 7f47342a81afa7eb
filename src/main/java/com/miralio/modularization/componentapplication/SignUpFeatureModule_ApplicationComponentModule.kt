package com.miralio.modularization.componentapplication

import com.miralio.features.auth.signup.impl.presentation.di.SignUpFeatureModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [SignUpFeatureModule::class])
interface SignUpFeatureModule_ApplicationComponentModule
