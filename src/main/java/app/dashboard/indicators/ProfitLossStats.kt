package app.dashboard.indicators

import java.util.Date

data class ProfitLossStats(
    val timestamp: Date,
    val closedOnly: Boolean,
    val statsData: List<LossProfitStats>
) {
    // toString and hashCode use the field order (closedOnly, statsData, timestamp), not the constructor order
    override fun hashCode(): Int {
        // Hashes combine in this order, e.g. true (1231), list 1, timestamp 2 give 1183024.
        var result = closedOnly.hashCode()
        result = result * 31 + statsData.hashCode()
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        return "ProfitLossStats(closedOnly=$closedOnly, statsData=$statsData, timestamp=$timestamp)"
    }
}
