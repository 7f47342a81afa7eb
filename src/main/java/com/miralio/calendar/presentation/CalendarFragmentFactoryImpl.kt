/*
 * Creates the calendar screens for other features. These are the details dialog for one event with
 * an optional symbol, and the calendar list fragment, with navigateOnShowMore passed through
 * unchanged.
 */
package com.miralio.calendar.presentation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.calendar.api.CalendarFragmentFactory
import javax.inject.Inject

internal class CalendarFragmentFactoryImpl @Inject constructor() : CalendarFragmentFactory {

    override fun createCalendarDetails(event: CalendarEvent, symbol: String?): DialogFragment {
        return CalendarDetailsDialog.getInstance(event, symbol)
    }

    override fun createFragment(navigateOnShowMore: Boolean): Fragment {
        return CalendarFragment(navigateOnShowMore = navigateOnShowMore)
    }
}
