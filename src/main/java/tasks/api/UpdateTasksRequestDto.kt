package tasks.api

import com.google.gson.annotations.SerializedName

/**
 * Body of updateTasks; it carries both task_type and api_status together.
 */
data class UpdateTasksRequestDto(
  @field:SerializedName("task_type")
  private val taskType: Int,
  @field:SerializedName("api_status")
  private val apiStatus: Int,
)
