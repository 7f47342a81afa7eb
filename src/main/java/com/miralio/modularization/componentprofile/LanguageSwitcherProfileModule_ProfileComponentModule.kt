package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.languageswitcher.impl.di.LanguageSwitcherProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [LanguageSwitcherProfileModule::class])
interface LanguageSwitcherProfileModule_ProfileComponentModule
