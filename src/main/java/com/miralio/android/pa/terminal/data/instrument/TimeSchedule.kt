/*
 * A time of day as hour and minute, ordered by hour and then by minute, with equality and hash
 * code on both fields so they agree with that order.
 */
package com.miralio.android.pa.terminal.data.instrument

class TimeSchedule(
    val hour: Int,
    val minute: Int) : Comparable<TimeSchedule> {

    /**
     * Each field is padded to two digits, so hour 9 and minute 5 give "09:05".
     */
    override fun toString(): String {
        return "${"%02d".format(hour)}:${"%02d".format(minute)}"
    }

    override fun compareTo(other: TimeSchedule): Int {
        return if (hour != other.hour) hour.compareTo(other.hour)
        else minute.compareTo(other.minute)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSchedule) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        return result
    }
}
