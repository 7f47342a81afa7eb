package app.instrument

import app.market3.TimeRange

/**
 * The generated equals compares only the three fields. The fixed 30 only affects hashing and
 * printing.
 */
data class State(val period: TimeRange<Long>,
                 val hasMore: Boolean,
                 val isEmpty: Boolean) {
    // The page period is fixed at 30 days and still takes part in hashing and printing.
    override fun hashCode() = ((period.hashCode() * 31 + 30) * 31 + hasMore.hashCode()) * 31 + isEmpty.hashCode()

    override fun toString() = "State(period=$period, pagePeriodDays=30, hasMore=$hasMore, isEmpty=$isEmpty)"
}
