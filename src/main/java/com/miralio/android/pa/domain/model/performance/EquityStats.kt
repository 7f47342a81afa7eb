/*
 * Equity time series with an overall timestamp.
 */
package com.miralio.android.pa.domain.model.performance

import java.util.Date

data class EquityStats(
    val statsData: List<StatsData>,
    val timestamp: Date,
) {
    /**
     * A point may carry a null value.
     */
    data class StatsData(
        val timestamp: Date,
        val value: Double?,
    )
}
