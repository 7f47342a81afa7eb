package com.miralio.modularization.componentapplication

import com.miralio.features.passcode.impl.di.PasscodeGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PasscodeGlobalModule::class])
interface PasscodeGlobalModule_ApplicationComponentModule
