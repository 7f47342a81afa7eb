package app.task.dto

import json.JsonField

/**
 * Wraps full TaskDto rows; an empty list when nothing is set.
 */
data class TasksResponseDto(
    @JsonField("tasks") var tasks: List<TaskDto> = emptyList()
)
