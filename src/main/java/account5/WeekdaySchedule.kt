package account5

import java.util.ArrayList

/**
 * The generated equals still compares both fields, so it agrees with the custom hashCode.
 */
data class WeekdaySchedule(val hours: ArrayList<TimePeriod>, val weekDay: Int) {
    // Hashed and printed with weekDay first, unlike the constructor order.
    override fun hashCode(): Int {
        return weekDay * 31 + hours.hashCode()
    }

    override fun toString(): String {
        return "WeekdaySchedule(weekDay=$weekDay, hours=$hours)"
    }
}
