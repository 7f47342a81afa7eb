package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.tradingterminalswitcher.impl.presentation.di.FenveRenSwitcherProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [FenveRenSwitcherProfileModule::class])
interface FenveRenSwitcherProfileModule_ProfileComponentModule
