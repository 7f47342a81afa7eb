package com.miralio.modularization.componentapplication

import com.miralio.commons.language.impl.di.LanguageModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [LanguageModule::class])
interface LanguageModule_ApplicationComponentModule
