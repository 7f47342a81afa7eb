/*
 * Top-level Gson model of premier progress. It holds the deposit and tv totals in USD and the
 * country. It nests the current-quarter and next-quarter models and a list of per-status
 * requirement details.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Callback status, disabled flag and qualification type are declared nullable, so readers must
 * handle null for each of them.
 */
internal data class DataPremierProgress(
    @SerializedName("deposit_usd") val depositUsd: Double,
    @SerializedName("tv_usd") val tvUsd: Double,
    @SerializedName("country") val country: String,
    @SerializedName("current_quarter") val currentQuarter: DataPremierCurrentQuarter,
    @SerializedName("next_quarter") val nextQuarter: DataPremierNextQuarter,
    @SerializedName("statuses") val statuses: List<DataPremierStatusDetails>,
    @SerializedName("available_callback") val callbackStatus: String?,
    @SerializedName("is_disabled") val isDisabled: Boolean?,
    @SerializedName("qualification_type") val qualifiedType: String?,
)
