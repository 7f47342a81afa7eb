/*
 * Gson maps a JSON object of opinion and delta values for intraday, ST and MT into this model.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable Int, so a missing or null key yields null rather than 0.
 */
data class Options(
    @SerializedName("opinionIntraday")
    val opinionIntraday: Int?,
    @SerializedName("opinionMT")
    val opinionMT: Int?,
    @SerializedName("deltaST")
    val deltaST: Int?,
    @SerializedName("opinionST")
    val opinionST: Int?,
    @SerializedName("deltaMT")
    val deltaMT: Int?,
    @SerializedName("deltaIntraday")
    val deltaIntraday: Int?
)
