package app.premier.model

import json.JsonField

/**
 * Two USD amounts and a ratio, each a non-nullable Double.
 */
data class DataPremierTV(
    @JsonField("min_threshold_usd")
    val minThresholdUsd: Double,
    @JsonField("remaining_usd")
    val remainingUsd: Double,
    @JsonField("progress_ratio")
    val progressRatio: Double
)
