package app.task.dto

import json.JsonField

/**
 * Holds only status rows, not full tasks; an empty list by default.
 */
data class ChangeTasksResponseDto(
    @JsonField("tasks") var tasks: List<TaskStatusDto> = emptyList()
)
