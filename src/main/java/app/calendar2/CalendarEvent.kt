/*
 * Serializable value record for one calendar event, where actual, consensus and previous may be
 * null.
 */
package app.calendar2

import java.io.Serializable
import java.util.Date

/**
 * Every field type, including Date, must stay serializable.
 */
data class CalendarEvent(
    val id: Int,
    val event: String,
    val date: Date,
    val volatility: Int,
    val actual: Double?,
    val consensus: Double?,
    val previous: Double?,
    val country: String,
    val name: String,
    val desc: String,
    val unit: String,
    val flag: String,
    val past: Boolean,
) : Serializable
