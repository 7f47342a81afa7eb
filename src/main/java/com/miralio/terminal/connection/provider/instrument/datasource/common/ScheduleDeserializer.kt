/*
 * Turns a JSON array of per-day trading hours into a WeekSchedule, one DaySchedule per element in
 * input order. Each element's "day" name is looked up in a table of Calendar day constants, and
 * each "HH:MM-HH:MM" string in its "hours" array becomes a Range of TimeSchedule values. The
 * object keeps no state between calls.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.common

import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.WeekSchedule
import android.util.Range
import com.google.gson.JsonElement
import java.util.Calendar
import java.util.regex.Pattern

internal object ScheduleDeserializer {
    /**
     * find() accepts the first match anywhere in the string, so extra text around the times is
     * ignored.
     */
    private val timeRangePattern = Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")
    private val dayOfWeekCodes = mapOf(
        "Monday" to Calendar.MONDAY,
        "Tuesday" to Calendar.TUESDAY,
        "Wednesday" to Calendar.WEDNESDAY,
        "Thursday" to Calendar.THURSDAY,
        "Friday" to Calendar.FRIDAY,
        "Saturday" to Calendar.SATURDAY,
        "Sunday" to Calendar.SUNDAY
    )

    fun deserialize(json: JsonElement): WeekSchedule {
        val daySchedules = json.asJsonArray.map { daySchedule ->
            val day = daySchedule.asJsonObject["day"].asString
            val hours = daySchedule.asJsonObject["hours"].asJsonArray

            // A day name missing from the table, such as a lowercase spelling, makes this throw
            // instead of skipping the entry.
            val dayOfWeek = dayOfWeekCodes[day]!!

            val ranges = mutableListOf<Range<TimeSchedule>>()

            hours
                .map { it.asString }
                .forEach { range ->
                    with(timeRangePattern.matcher(range)) {
                        // A string with no match adds nothing, so a day can end up with no ranges.
                        // For example, "09:30-16:00" gives a range from 9:30 to 16:00.
                        if (find()) {
                            val from = TimeSchedule(group(1).toInt(), group(2).toInt())
                            val to = TimeSchedule(group(3).toInt(), group(4).toInt())
                            ranges.add(Range(from, to))
                        }
                    }
                }

            DaySchedule(dayOfWeek, ranges)
        }

        return WeekSchedule(daySchedules)
    }
}
