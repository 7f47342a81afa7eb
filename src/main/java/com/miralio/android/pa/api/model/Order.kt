/*
 * Holds one trade order's details, including a close reason that may be null, and provides a
 * single shared empty instance for use where no real order exists.
 */
package com.miralio.android.pa.api.model

data class Order(
    val ticket: Long,
    val type: Int,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String,
    val commission: Double,
    val swap: Double,
    val profit: Double,
    val state: Int,
    val marginRate: Double,
    val openPrice: Double,
    val closePrice: Double,
    val openTime: Long,
    val closeTime: Long,
    val closeReason: CloseReason?
) {

    enum class CloseReason {
        User,
        StopLoss,
        TakeProfit,
        CymeNex
    }

    companion object {
        private val EMPTY = Order(0, 0, 0.0, 0.0, "", 0.0, 0.0, "", 0.0, 0.0,
            0.0, 0, 0.0, 0.0, 0.0, 0, 0, null)

        /**
         * Returns the same cached instance on every call; its properties are all read-only, so
         * sharing it is safe to rely on.
         */
        fun createEmpty(): Order = EMPTY
    }
}
