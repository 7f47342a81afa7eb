package app.market3

/**
 * A span from start to end, both included: times of day in trading schedules, epoch milliseconds
 * in position history and chart sessions.
 */
data class TimeRange<T : Comparable<T>>(val start: T, val end: T) {

    operator fun contains(value: T): Boolean = value >= start && value <= end
}
