package app.dashboard.indicators

import java.util.Date

data class TimedStatsValue(
    val value: Double?,
    val timestamp: Date
) {
    // toString and hashCode use the field order (timestamp, value), not the constructor order
    override fun hashCode(): Int {
        // A null value hashes as 0, e.g. timestamp hash 5 gives 155.
        return timestamp.hashCode() * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StatsData(timestamp=$timestamp, value=$value)"
    }
}
