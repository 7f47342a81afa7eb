/*
 * Series of profit and loss pairs, each keyed by a timeInterval date, with a closedOnly flag and
 * overall timestamp.
 */
package com.miralio.android.pa.domain.model.performance

import java.util.Date

data class ProfitLossStats(
    val closedOnly: Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date,
) {
    data class StatsData(
        val lossValue: Double,
        val profitValue: Double,
        val timeInterval: Date,
    )
}
