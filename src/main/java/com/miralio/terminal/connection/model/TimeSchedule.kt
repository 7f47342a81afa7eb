/*
 * Hour and minute of day, printed as zero-padded HH:mm and ordered by hour and then by minute.
 */
package com.miralio.terminal.connection.model

data class TimeSchedule(val hour: Int, val minute: Int) : Comparable<TimeSchedule> {
    override fun toString() = "${String.format("%02d", hour)}:${String.format("%02d", minute)}"

    /**
     * Minutes are compared only when the hours tie, so 09:45 sorts before 10:05.
     */
    override fun compareTo(other: TimeSchedule): Int =
        hour.compareTo(other.hour).takeIf { it != 0 } ?: minute.compareTo(other.minute)
}
