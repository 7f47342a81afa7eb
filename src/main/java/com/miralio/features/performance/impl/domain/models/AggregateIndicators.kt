/*
 * Immutable value types for one timestamped snapshot of aggregate performance: net profit, order
 * counts and trading volume. Each group is nullable, so a snapshot may hold any subset of them,
 * and each group carries its own closedOnly flag beside a nested Data of delta values.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class AggregateIndicators(
    val netProfit: NetProfit?,
    val ordersNumber: OrdersNumber?,
    val timestamp: Date,
    val tradingVolume: TradingVolume?
) {
    data class NetProfit(
        val closedOnly: Boolean,
        val profitData: Data
    ) {
        data class Data(
            val deltaLossValue: Double,
            val deltaProfitValue: Double,
            val deltaRatio: Double,
            val deltaValue: Double
        )
    }

    data class OrdersNumber(
        val closedOnly: Boolean,
        val ordersData: Data
    ) {
        /**
         * Order counts are whole numbers, while deltaRatio is fractional.
         */
        data class Data(
            val deltaProfitableValue: Int,
            val deltaRatio: Double,
            val deltaUnprofitableValue: Int,
            val deltaValue: Int
        )
    }

    data class TradingVolume(
        val closedOnly: Boolean,
        val volumeData: Data
    ) {
        data class Data(
            val currentValue: Double,
            val deltaRatio: Double,
            val deltaValue: Double
        )
    }
}
