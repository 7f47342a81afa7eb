/*
 * Opens the calendar from an activity for the given currencies.
 */
package com.miralio.features.calendar.api

import android.app.Activity

interface CalendarNavigator {
    fun open(activity: Activity, currencies: List<String>)
}
