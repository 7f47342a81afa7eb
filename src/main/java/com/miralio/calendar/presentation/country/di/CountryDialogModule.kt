/*
 * Registers an Android injector for CountryDialog, built from CalendarCountryDialogModule; the
 * module carries the AttachToProfileComponent annotation.
 */
package com.miralio.calendar.presentation.country.di

import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface CountryDialogModule {

    @ContributesAndroidInjector(modules = [CalendarCountryDialogModule::class])
    fun bindCountryDialog(): CountryDialog
}
