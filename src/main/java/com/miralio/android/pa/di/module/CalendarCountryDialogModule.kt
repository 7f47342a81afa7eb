/*
 * Provides the country dialog's filter list from its arguments and maps CountryViewModel into the
 * ViewModel multibinding.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.country.CountryViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    CalendarCountryDialogModule.Injector::class
])
internal class CalendarCountryDialogModule {


    @Provides
    fun provideFilter(
        dialog: CountryDialog
    ): List<String> {
        // This is an unqualified List<String> binding. A dialog opened without a countries array
        // list fails with IllegalArgumentException at injection time, while an empty list is
        // passed through unchanged.
        return dialog.arguments?.getStringArrayList("countries")
            ?: throw IllegalArgumentException("Countries must be provided")
    }

    @Module
    interface Injector {
        @Binds
        @IntoMap
        @ClassKey(CountryViewModel::class)
        fun provideViewModel(
            model: CountryViewModel
        ): ViewModel
    }
}
