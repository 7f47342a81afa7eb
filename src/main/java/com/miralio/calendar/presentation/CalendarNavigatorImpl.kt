/*
 * Opens the calendar activity from a given activity, passing along the currency list, behind the
 * injected CalendarNavigator interface.
 */
package com.miralio.calendar.presentation

import android.app.Activity
import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.features.calendar.api.CalendarNavigator
import javax.inject.Inject

internal class CalendarNavigatorImpl @Inject constructor() : CalendarNavigator {
    override fun open(activity: Activity, currencies: List<String>) {
        CalendarActivity.start(activity, currencies)
    }
}
