package app.dashboard.indicators

import java.util.Date

data class TotalOrdersStats(
    val timestamp: Date,
    val closedOnly: Boolean,
    val statsData: List<ProfitableStats>
) {
    /**
     * Zero on an empty statsData; e.g. sums 2+3 and 4+0 give 5.
     */
    val totalOrders: Int = statsData.maxOfOrNull {
        with(it) { profitableValue + unprofitableValue }
    } ?: 0

    // toString and hashCode use the field order (closedOnly, statsData, timestamp), not the constructor order
    override fun hashCode(): Int {
        // Derived totalOrders is left out of hashing and equality.
        var result = closedOnly.hashCode()
        result = result * 31 + statsData.hashCode()
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        return "TotalOrdersStats(closedOnly=$closedOnly, statsData=$statsData, timestamp=$timestamp)"
    }
}
