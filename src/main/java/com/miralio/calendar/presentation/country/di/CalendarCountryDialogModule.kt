/*
 * Supplies the country dialog's graph: a country filter taken from the dialog's arguments, and
 * CountryViewModel added to a class-keyed ViewModel map.
 */
package com.miralio.calendar.presentation.country.di

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.country.CountryViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CalendarCountryDialogModule.Injector::class])
internal class CalendarCountryDialogModule {

    @Provides
    fun provideFilter(dialog: CountryDialog): List<String> {
        // Throws IllegalArgumentException if the arguments or the "countries" list are absent, so
        // the dialog must be created with them.
        return dialog.arguments?.getStringArrayList("countries")
                ?: throw IllegalArgumentException("Countries must be provided")
    }

    @Module
    interface Injector {

        @Binds
        @ClassKey(CountryViewModel::class)
        @IntoMap
        fun provideViewModel(model: CountryViewModel): ViewModel
    }
}
