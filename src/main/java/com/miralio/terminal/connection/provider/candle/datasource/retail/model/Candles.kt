/*
 * Gson model of a JSON price history: the price_history array becomes a list of Candle bars.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail.model

import com.google.gson.annotations.SerializedName

data class Candles(
    @SerializedName("price_history")
    val candles: List<Candle>
) {

    /**
     * Each field reads from the one-letter JSON key above it.
     */
    data class Candle(
        @SerializedName("c")
        val close: Double,
        @SerializedName("h")
        val high: Double,
        @SerializedName("l")
        val low: Double,
        @SerializedName("o")
        val open: Double,
        @SerializedName("v")
        val volume: Double,
        @SerializedName("t")
        val time: Long
    )
}
