/*
 * Holds profitable and unprofitable order counts per time interval, with a closedOnly flag and a
 * timestamp for the set.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class TotalOrdersStats(
    val closedOnly: Boolean,
    val statsData: List<StatsData>,
    val timestamp: Date
) {

    data class StatsData(
        val profitableValue: Int,
        val timeInterval: Date,
        val unprofitableValue: Int
    ) {

        val sumValue: Int
            get() = profitableValue + unprofitableValue

        /**
         * Ties count as not profitable, so 3 profitable against 3 unprofitable gives false.
         */
        val isProfitable: Boolean
            get() = profitableValue > unprofitableValue
    }

    // Zero when statsData is empty
    val maxStatsSumValue: Int = statsData.maxOfOrNull { it.sumValue } ?: 0
}
