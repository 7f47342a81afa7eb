package app.task.dto

import json.JsonField

/**
 * Incoming condition; priceCrossing stays null unless set.
 */
data class TaskConditionDto(
    @JsonField("condition_id") var conditionId: Int = 0,
    @JsonField("condition_type") var conditionType: Int = 0,
    @JsonField("is_triggered") var isTriggered: Boolean = false,
    @JsonField("price_crossing") var priceCrossing: PriceCrossingDto? = null
)
