package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.calendar.presentation.country.di.CountryDialogModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CountryDialogModule::class])
interface CountryDialogModule_ProfileComponentModule
