package com.miralio.android.pa.terminal.data.market

/**
 * its represent allow ranges for order set price
 * */
data class PriceBounds(
        val askLow: Double,
        val askHigh: Double,
        val bidLow: Double,
        val bidHigh: Double
)
