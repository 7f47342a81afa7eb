/*
 * Holds one price bar, its time with low, high, open and close prices, under fixed Gson JSON keys;
 * volume defaults to zero when omitted.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

data class CandleModel(
    @SerializedName("time")
    val time: Long,

    @SerializedName("low")
    val low: Double,

    @SerializedName("high")
    val high: Double,

    @SerializedName("open")
    val open: Double,

    @SerializedName("close")
    val close: Double,

    @SerializedName("volume")
    val volume: Int = 0
)
