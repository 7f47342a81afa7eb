package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.themeswitcher.impl.switchers.di.ThemeSwitcherProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ThemeSwitcherProfileModule::class])
interface ThemeSwitcherProfileModule_ProfileComponentModule
