package app.task.dto

import json.JsonField

/**
 * Incoming action; both properties default to 0, so it can be built empty.
 */
data class TaskActionDto(
    @JsonField("action_id") var actionId: Int = 0,
    @JsonField("type") var type: Int = 0
)
