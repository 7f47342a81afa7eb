package app.dashboard.indicators

import java.util.Date

data class TimeIntervalValue(
    val value: Double,
    val timeInterval: Date
) {
    // toString and hashCode use the field order (timeInterval, value), not the constructor order
    override fun hashCode(): Int {
        // Double hashes come from its bits, so 0.0 and -0.0 hash differently.
        return timeInterval.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "StatsData(timeInterval=$timeInterval, value=$value)"
    }
}
