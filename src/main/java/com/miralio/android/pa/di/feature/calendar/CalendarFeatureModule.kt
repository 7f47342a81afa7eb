/*
 * Dagger module that binds the app's CalendarRouter as the calendar feature's UI router interface.
 */
package com.miralio.android.pa.di.feature.calendar

import com.miralio.calendar.presentation.navigation.CalendarRouter as UiCalendarRouter

import dagger.Binds
import dagger.Module

@Module
interface CalendarFeatureModule {

    @Binds
    fun router(router: CalendarRouter): UiCalendarRouter
}
