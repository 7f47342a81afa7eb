/*
 * Holds a timestamped series of equity points, where any point's value may be missing.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class EquityStats(
    val statsData: List<StatsData>,
    val timestamp: Date
) {

    data class StatsData(
        val timestamp: Date,
        val value: Double?
    )
}
