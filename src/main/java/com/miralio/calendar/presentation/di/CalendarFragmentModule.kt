/*
 * Dagger bindings for the calendar screen: CalendarViewModel goes into the multibound ViewModel
 * map keyed by its class, and GroupTitleFactory requests resolve to GroupTitleFactoryImpl.
 */
package com.miralio.calendar.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.CalendarViewModel
import com.miralio.calendar.presentation.factory.GroupTitleFactory
import com.miralio.calendar.presentation.factory.GroupTitleFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface CalendarFragmentModule {

    /**
     * The class key is what a lookup in the map uses; two bindings with the same key in one
     * component are a Dagger compile-time error.
     */
    @ClassKey(CalendarViewModel::class)
    @IntoMap
    @Binds
    fun provideCalendarViewModel(model: CalendarViewModel): ViewModel

    @Binds
    fun provideGroupTitleFactory(factory: GroupTitleFactoryImpl): GroupTitleFactory
}
