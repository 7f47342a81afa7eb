package app.task.dto

import json.JsonField

/**
 * priceCrossing has no default, so it must always be passed, though it may be null.
 */
data class ConditionDto(
    @JsonField("condition_type") val conditionType: Int = 1,
    @JsonField("price_crossing") val priceCrossing: PriceCrossingDto?
)
