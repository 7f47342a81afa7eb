package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

/**
 * This data model corresponds to the data model of the web chart.
 */
internal data class QuoteModel(
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("bid")
    val bid: Double,
    @SerializedName("ask")
    val ask: Double,
    @SerializedName("time")
    val time: Long,
    @SerializedName("bidLow")
    val bidLow: Double,
    @SerializedName("bidHigh")
    val bidHigh: Double,
    @SerializedName("volume")
    val volume: Int
)
