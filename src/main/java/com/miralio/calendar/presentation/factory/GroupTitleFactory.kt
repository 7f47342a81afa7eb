/*
 * Turns one calendar event item into the Text shown as its group heading.
 */
package com.miralio.calendar.presentation.factory

import com.miralio.calendar.presentation.CalendarEventItem
import com.miralio.core.utils.Text

internal interface GroupTitleFactory {

    fun create(event: CalendarEventItem): Text
}
