/*
 * Holds the CalendarEvent injected from the details dialog's arguments for the details screen to
 * read.
 */
package com.miralio.calendar.presentation.details

import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.calendar.api.CalendarEvent
import javax.inject.Inject

class CalendarDetailsViewModel @Inject constructor(val event: CalendarEvent) : BaseViewModel()
