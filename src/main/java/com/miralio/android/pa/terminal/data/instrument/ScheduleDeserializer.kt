/*
 * Gson deserializer that turns an array of objects, each with a "day" name and an "hours" list of
 * "HH:MM-HH:MM" strings, into a Schedule. Each recognised day becomes one DaySchedule holding its
 * parsed intervals. A non-array or empty array gives an empty Schedule.
 */
package com.miralio.android.pa.terminal.data.instrument

import android.util.Range
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.regex.Pattern

class ScheduleDeserializer : JsonDeserializer<Schedule> {
    /**
     * find() lets the pattern match inside a longer string; only the first match in each entry is
     * used.
     */
    private val timePattern = Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")

    /**
     * Sunday is 1 and Saturday is 7, the same numbering as Calendar's DAY_OF_WEEK. Keys are
     * matched case-sensitively.
     */
    private val weekDayMapper: Map<String, Int> = mapOf(
        "Monday" to 2,
        "Tuesday" to 3,
        "Wednesday" to 4,
        "Thursday" to 5,
        "Friday" to 6,
        "Saturday" to 7,
        "Sunday" to 1
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Schedule {
        return if (json.isJsonArray && json.asJsonArray.size() != 0) {
            val days = mutableListOf<DaySchedule>()
            json.asJsonArray.forEach {
                val day = it.asJsonObject.get("day").asString

                val rawHours = it.asJsonObject.get("hours").asJsonArray

                // An unrecognised day name skips that whole element.
                val weekDay = weekDayMapper[day] ?: return@forEach
                val timeIntervals = mutableListOf<Range<TimeSchedule>>()

                rawHours.map { hour -> hour.asString }.forEach {
                    val matcher = timePattern.matcher(it)
                    if (matcher.find()) {
                        val start = TimeSchedule(matcher.group(1)!!.toInt(), matcher.group(2)!!.toInt())
                        val finish = TimeSchedule(matcher.group(3)!!.toInt(), matcher.group(4)!!.toInt())
                        // android.util.Range needs a Comparable type and rejects a lower bound
                        // greater than the upper.
                        timeIntervals.add(Range(start, finish))
                    }
                }

                // Days where no hour string matched the pattern are left out.
                if (timeIntervals.isNotEmpty()) days.add(DaySchedule(weekDay, timeIntervals))
            }
            Schedule(days)
        } else {
            Schedule(emptyList())
        }
    }
}
