package app.dashboard.indicators

import java.util.Date

data class TradingVolumeStats(
    val timestamp: Date,
    val closedOnly: Boolean,
    val statsData: List<TimeIntervalValue>
) {
    // toString and hashCode use the field order (closedOnly, statsData, timestamp), not the constructor order
    override fun hashCode(): Int {
        // Same order as ProfitLossStats; reordering these lines changes every hash but not
        // equality.
        var result = closedOnly.hashCode()
        result = result * 31 + statsData.hashCode()
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        return "TradingVolumeStats(closedOnly=$closedOnly, statsData=$statsData, timestamp=$timestamp)"
    }
}
