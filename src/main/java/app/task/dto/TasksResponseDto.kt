/*
 * Wraps the returned task list, which stays empty when the key is missing.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TasksResponseDto(
    @SerializedName("tasks") var tasks: List<TaskDto> = emptyList()
)
