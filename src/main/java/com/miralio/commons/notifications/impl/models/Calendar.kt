/*
 * Parcelable notification action tagged "calendar" that carries one CalendarEvent as its payload.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import com.miralio.features.calendar.api.CalendarEvent
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Calendar(val event: CalendarEvent) : Action("calendar")
