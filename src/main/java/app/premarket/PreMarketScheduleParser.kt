/*
 * Turns a JSON array of objects with "day" and "hours" fields into a WeekSchedule, one DaySchedule
 * per element in input order. Day names map to Calendar constants, and each hours string yields a
 * TimeRange from the first HH:MM-HH:MM it contains.
 */
package app.premarket

import com.google.gson.JsonElement
import java.util.Calendar
import java.util.regex.Pattern
import app.instrument.DaySchedule
import app.instrument.TimeOfDay
import app.instrument.WeekSchedule
import app.market3.TimeRange

object PreMarketScheduleParser {
    /**
     * Each field needs exactly two digits, so "04:00-09:30 ET" matches but "4:00-9:30" does not.
     */
    private val TIME_RANGE_PATTERN =
        Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")

    private val DAY_OF_WEEK_MAP = mapOf(
        "Monday" to Calendar.MONDAY,
        "Tuesday" to Calendar.TUESDAY,
        "Wednesday" to Calendar.WEDNESDAY,
        "Thursday" to Calendar.THURSDAY,
        "Friday" to Calendar.FRIDAY,
        "Saturday" to Calendar.SATURDAY,
        "Sunday" to Calendar.SUNDAY
    )

    fun parseSchedule(json: JsonElement): WeekSchedule {
        val day: List<DaySchedule> = json.asJsonArray.map { item ->
            val day: String = item.asJsonObject.get("day").asString

            val hoursArray = item.asJsonObject
                .get("hours")
                .asJsonArray

            // A name not in the map, such as lower-case "monday", throws a NullPointerException
            // here and aborts the whole parse.
            val dayOfWeek = DAY_OF_WEEK_MAP.get(day)!!

            val hours = hoursArray
                .map { it.asString }

            DaySchedule(
                hours = hours.mapNotNull { timeString ->
                    val matcher = TIME_RANGE_PATTERN.matcher(timeString)
                    // find() searches anywhere in the string, and only the first range in a string
                    // is used.
                    if (matcher.find()) {
                        // Digits are not range-checked, so "25:70-26:00" produces hour 25 as
                        // given.
                        TimeRange(
                            start = TimeOfDay(
                                hour = matcher.group(1)!!.toInt(),
                                minute = matcher.group(2)!!.toInt()
                            ),
                            end = TimeOfDay(
                                hour = matcher.group(3)!!.toInt(),
                                minute = matcher.group(4)!!.toInt()
                            )
                        )
                    } else {
                        // Strings without a range are dropped, so a day can end up with an empty
                        // hours list.
                        null
                    }
                },
                day = dayOfWeek
            )
        }

        return WeekSchedule(day)
    }
}
