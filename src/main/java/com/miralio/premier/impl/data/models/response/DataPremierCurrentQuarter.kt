/*
 * Gson model of the current quarter: an optional status, plus start and end dates kept as raw
 * strings.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

internal data class DataPremierCurrentQuarter(
    @SerializedName("current_status") val currentStatus: String?,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
