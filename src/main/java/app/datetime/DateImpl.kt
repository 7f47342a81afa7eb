package app.datetime

import java.util.Date

/**
 * Data class wrapping a [Date] instance.
 */
data class DateImpl(val date: Date)
