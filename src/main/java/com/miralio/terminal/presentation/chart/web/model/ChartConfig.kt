/*
 * Pairs a symbol with an interval under the keys "symbol" and "interval".
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

internal data class ChartConfig(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("interval") val interval: String
)
