/*
 * Bundles a date, its minimum and maximum bounds, and an events value.
 */
package app.calendar

import events.KeyValueEvent
import java.util.Calendar

data class DataModel(
    val date: Calendar,
    val minDate: Calendar,
    val maxDate: Calendar,
    val events: KeyValueEvent<Long, String>
)
