package app.task.dto

import json.JsonField

/**
 * Outgoing action; type defaults to 1 when the caller gives none.
 */
data class ActionDto(
    @JsonField("type") val type: Int = 1
)
