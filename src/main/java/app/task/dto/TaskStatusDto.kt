/*
 * Reduced task entry with only id, status and hidden flag, as listed by ChangeTasksResponseDto.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TaskStatusDto(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("api_status") var apiStatus: Int = 0,
    @SerializedName("is_hidden") var isHidden: Boolean = false
)
