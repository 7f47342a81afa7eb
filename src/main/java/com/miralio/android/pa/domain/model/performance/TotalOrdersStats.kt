package com.miralio.android.pa.domain.model.performance

import java.util.Date

/**
 * Counts of profitable and losing orders for each time interval.
 */
data class TotalOrdersStats(
    val closedOnly : Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date
) {
    data class StatsData(
        /** All profitable orders in specified period */
        val profitableValue: Int,
        val timeInterval: Date,
        /** All losing orders in specified period */
        val unprofitableValue: Int
    )
}
