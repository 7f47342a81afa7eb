/*
 * Holds one price bar as Gson serialises it, with its time, low, high, open, close and volume.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

/**
 * Volume defaults to 0.0 when a bar is built without it.
 */
internal data class CandleModel(
    @SerializedName("time") val time: Long,
    @SerializedName("low") val low: Double,
    @SerializedName("high") val high: Double,
    @SerializedName("open") val open: Double,
    @SerializedName("close") val close: Double,
    @SerializedName("volume") val volume: Double = 0.0
)
