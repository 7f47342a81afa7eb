/*
 * Holds a trading volume for each time interval, with a closedOnly flag and a timestamp for the
 * whole set.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class TradingVolumeStats(
    val closedOnly: Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date
) {

    data class StatsData(
        val timeInterval: Date,
        val value: Double
    )
}
