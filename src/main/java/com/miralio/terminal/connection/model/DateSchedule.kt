/*
 * Date made of year, month and day-of-month, each of which may be null.
 */
package com.miralio.terminal.connection.model

data class DateSchedule(
    val year: Int?,
    val month: Int?,
    val dayOfMonth: Int?
) {
    override fun toString(): String {
        return "DateSchedule(year=$year, month=$month, dayOfMonth=$dayOfMonth)"
    }
}
