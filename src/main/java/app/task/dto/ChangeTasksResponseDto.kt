/*
 * Wraps task status entries; a missing tasks key leaves the list empty.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class ChangeTasksResponseDto(
    @SerializedName("tasks") var tasks: List<TaskStatusDto> = emptyList()
)
