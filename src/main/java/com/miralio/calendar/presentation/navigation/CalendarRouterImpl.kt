/*
 * Implements CalendarRouter by passing the activity and currency list unchanged to the injected
 * CalendarNavigator's open; callers that omit currencies get the interface's empty default.
 */
package com.miralio.calendar.presentation.navigation

import android.app.Activity
import com.miralio.features.calendar.api.CalendarNavigator
import javax.inject.Inject

class CalendarRouterImpl @Inject constructor(
    val navigator: CalendarNavigator,
) : CalendarRouter {
    override fun toCalendar(activity: Activity, currencies: List<String>) {
        navigator.open(activity, currencies)
    }
}
