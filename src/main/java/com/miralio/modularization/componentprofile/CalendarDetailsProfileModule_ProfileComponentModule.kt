package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.calendar.presentation.details.di.CalendarDetailsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CalendarDetailsProfileModule::class])
interface CalendarDetailsProfileModule_ProfileComponentModule
