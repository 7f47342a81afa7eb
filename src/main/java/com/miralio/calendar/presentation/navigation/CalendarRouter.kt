/*
 * Contract for opening the calendar from an Activity with a currency list that defaults to empty.
 */
package com.miralio.calendar.presentation.navigation

import android.app.Activity

interface CalendarRouter {

    fun toCalendar(activity: Activity, currencies: List<String> = emptyList())
}
