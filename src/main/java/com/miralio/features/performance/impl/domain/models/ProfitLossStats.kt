/*
 * Holds profit and loss amounts per time interval, with a closedOnly flag and a timestamp for the
 * whole set.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class ProfitLossStats(
    val closedOnly: Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date
) {

    data class StatsData(
        val lossValue: Double,
        val profitValue: Double,
        val timeInterval: Date
    )
}
