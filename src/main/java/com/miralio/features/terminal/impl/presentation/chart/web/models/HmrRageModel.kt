/*
 * Holds a start and end pair of Long values, serialized by Gson under those keys.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

data class HmrRageModel(
    @SerializedName("start")
    val start: Long,

    @SerializedName("end")
    val end: Long
)
