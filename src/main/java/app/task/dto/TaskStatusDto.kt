package app.task.dto

import json.JsonField

/**
 * Subset of TaskDto keys: only id, api_status and is_hidden.
 */
data class TaskStatusDto(
    @JsonField("id") var id: Int = 0,
    @JsonField("api_status") var apiStatus: Int = 0,
    @JsonField("is_hidden") var isHidden: Boolean = false
)
