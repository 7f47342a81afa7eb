/*
 * Holds a span from start to end, both Long values, for Gson.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.google.gson.annotations.SerializedName

internal data class HmrRageModel(
    @SerializedName("start") val start: Long,
    @SerializedName("end") val end: Long
)
