package app.premier.model

import json.JsonField

/**
 * Uses the same three JSON keys and types as DataPremierTV.
 */
data class DataPremierDeposit(
    @JsonField("min_threshold_usd")
    val minThresholdUsd: Double,
    @JsonField("remaining_usd")
    val remainingUsd: Double,
    @JsonField("progress_ratio")
    val progressRatio: Double
)
