/*
 * Pairs a day number with an untyped hour list; hashing combines day times 31 with the hours'
 * hash.
 */
package app.instrument

data class DaySchedule(
    val hours: List<*>,
    val day: Int
) {
    override fun hashCode(): Int {
        return day * 31 + hours.hashCode()
    }

    override fun toString(): String {
        return "DaySchedule(day=$day, hours=$hours)"
    }
}
