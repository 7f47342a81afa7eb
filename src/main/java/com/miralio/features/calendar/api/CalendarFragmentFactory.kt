/*
 * Creates the calendar list fragment and the event-details dialog.
 */
package com.miralio.features.calendar.api

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface CalendarFragmentFactory {
    fun createFragment(navigateOnShowMore: Boolean): Fragment

    /**
     * The symbol may be null.
     */
    fun createCalendarDetails(event: CalendarEvent, symbol: String?): DialogFragment
}
