package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.calendar.presentation.di.CalendarFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CalendarFeatureModule::class])
interface CalendarFeatureModule_ProfileComponentModule
