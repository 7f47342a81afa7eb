/*
 * Models a Gson-decoded series of equity values over time, one CymeNexEventTickResponse per
 * timestamp, together with an integer level.
 */
package com.miralio.features.cymenex.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CymeNexEventTicksResponse(
    @SerializedName("level")
    val level: Int,
    @SerializedName("ticks")
    val ticks: List<CymeNexEventTickResponse>,
) {
    data class CymeNexEventTickResponse(
        @SerializedName("equity")
        val equity: Double,
        @SerializedName("time")
        val time: Date,
    )
}
