/*
 * Gson model of the next quarter: an optional actual status, the next status, and start and end
 * dates as raw strings.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

internal data class DataPremierNextQuarter(
    @SerializedName("actual_status") val actualStatus: String?,
    @SerializedName("next_status") val nextStatus: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
