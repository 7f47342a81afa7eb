/*
 * Carries a symbol and interval pair as JSON under fixed key names for Gson.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

data class ChartConfig(
    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("interval")
    val interval: String
)
