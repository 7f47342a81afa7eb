/*
 * Dagger module that binds the calendar feature's internal implementations to its public API
 * interfaces. Other modules can then inject CalendarFragmentFactory and CalendarNavigator without
 * seeing these classes.
 */
package com.miralio.calendar.di

import com.miralio.calendar.presentation.CalendarFragmentFactoryImpl
import com.miralio.calendar.presentation.CalendarNavigatorImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.calendar.api.CalendarFragmentFactory
import com.miralio.features.calendar.api.CalendarNavigator
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface CalendarGlobalModule {

    @Binds
    fun bindCalendarFragmentFactory(fragmentFactory: CalendarFragmentFactoryImpl): CalendarFragmentFactory

    @Binds
    fun bindCalendarNavigator(calendarNavigator: CalendarNavigatorImpl): CalendarNavigator

}
