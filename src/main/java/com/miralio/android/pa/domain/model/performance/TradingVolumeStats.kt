package com.miralio.android.pa.domain.model.performance

import java.util.Date

/**
 * Traded volume summed for each time interval, one StatsData per interval.
 */
data class TradingVolumeStats(
    val closedOnly : Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date
) {
    data class StatsData(
        val timeInterval: Date,
        /**  The sum of the traded volumes of all orders in specified period*/
        val value: Double
    )
}
