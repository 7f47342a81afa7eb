package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.jalnetra.ui.impl.presentation.di.TradingEventsActivityProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [TradingEventsActivityProfileModule::class])
interface TradingEventsActivityProfileModule_ProfileComponentModule
