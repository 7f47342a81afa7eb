/*
 * Gson-mapped root payload holding USD deposit and tv totals, a country, the current and next
 * quarter records, and per-status thresholds in statuses.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

/**
 * Two Kotlin names differ from their keys: callbackStatus reads available_callback and
 * qualifiedType reads qualification_type.
 */
data class DataPremierProgress(
    @SerializedName("deposit_usd")
    val depositUsd: Double,
    @SerializedName("tv_usd")
    val tvUsd: Double,
    @SerializedName("country")
    val country: String,
    @SerializedName("current_quarter")
    val currentQuarter: DataPremierCurrentQuarter,
    @SerializedName("next_quarter")
    val nextQuarter: DataPremierNextQuarter,
    @SerializedName("statuses")
    val statuses: List<DataPremierStatusDetails>,
    @SerializedName("available_callback")
    val callbackStatus: String?,
    @SerializedName("is_disabled")
    val isDisabled: Boolean?,
    @SerializedName("qualification_type")
    val qualifiedType: String?,
)
