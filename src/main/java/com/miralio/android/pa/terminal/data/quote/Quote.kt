/*
 * Holds one price snapshot for a symbol: bid and ask prices plus a time, read from JSON by Gson.
 */
package com.miralio.android.pa.terminal.data.quote

import com.google.gson.annotations.SerializedName

data class Quote(
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("bid")
        val bid: Double,
        @SerializedName("ask")
        val ask: Double,
        @SerializedName("time")
        val time: Long)
