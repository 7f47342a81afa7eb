/*
 * Adapts the calendar feature's router interface to the app Navigator, so the feature can open the
 * calendar without depending on app navigation.
 */
package com.miralio.android.pa.di.feature.calendar

import android.app.Activity

import com.miralio.android.pa.navigation.Navigator
import com.miralio.calendar.presentation.navigation.CalendarRouter as UiCalendarRouter

import javax.inject.Inject

class CalendarRouter @Inject constructor(
    private val navigator: Navigator
) : UiCalendarRouter {

    /**
     * The currency list is passed through unchanged; any filtering or empty-list handling is left
     * to Navigator.
     */
    override fun toCalendar(activity: Activity, currencies: List<String>) {
        navigator.toCalendar(activity, currencies)
    }
}
