package tasks.api

import com.google.gson.annotations.SerializedName

/**
 * Passed as the request argument of TaskApi.hideTasks; taskType is its only field.
 */
data class HideTasksRequestDto(
  @field:SerializedName("task_type")
  private val taskType: Int,
)
