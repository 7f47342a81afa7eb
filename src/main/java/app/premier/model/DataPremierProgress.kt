package app.premier.model

import json.JsonField

/**
 * The last three fields may be null, and available_callback maps to callbackStatus,
 * qualification_type to qualifiedType.
 */
data class DataPremierProgress(
    @JsonField("deposit_usd")
    val depositUsd: Double,
    @JsonField("tv_usd")
    val tvUsd: Double,
    @JsonField("country")
    val country: String,
    @JsonField("current_quarter")
    val currentQuarter: DataPremierCurrentQuarter,
    @JsonField("next_quarter")
    val nextQuarter: DataPremierNextQuarter,
    @JsonField("statuses")
    val statuses: List<DataPremierStatusDetails>,
    @JsonField("available_callback")
    val callbackStatus: String?,
    @JsonField("is_disabled")
    val isDisabled: Boolean?,
    @JsonField("qualification_type")
    val qualifiedType: String?,
)
