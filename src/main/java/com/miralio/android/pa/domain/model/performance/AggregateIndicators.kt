/*
 * Immutable value model that groups three optional performance sections (net profit, order count
 * and trading volume) under one required timestamp. Each section pairs a closedOnly flag with its
 * own numeric Data.
 */
package com.miralio.android.pa.domain.model.performance

import java.util.Date

/**
 * Any of the three sections may be null independently, so readers must check each one before use.
 */
data class AggregateIndicators(
    val netProfit: NetProfit?,
    val ordersNumber: OrdersNumber?,
    val timestamp: Date,
    val tradingVolume: TradingVolume?
) {
    data class NetProfit(
        val closedOnly: Boolean,
        val data: Data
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
        val data: Data
    ) {
        /**
         * The order counts are Int, while deltaRatio stays Double.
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
        val data: Data
    ) {
        data class Data(
            val currentValue: Double,
            val deltaRatio: Double,
            val deltaValue: Double
        )
    }
}
