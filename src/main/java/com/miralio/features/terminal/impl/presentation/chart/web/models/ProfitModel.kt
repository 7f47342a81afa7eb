/*
 * Holds a profit value for one ticket at a given time for Gson, with JSON keys equal to the
 * property names.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

internal data class ProfitModel(
    @SerializedName("ticket")
    val ticket: Long,
    @SerializedName("time")
    val time: Long,
    @SerializedName("profit")
    val profit: Double
)
