package tasks.api

import xw1.b_2

/**
 * Body of updateTasks; it carries both task_type and api_status together.
 */
data class UpdateTasksRequestDto(
  @field:b_2("task_type")
  private val taskType: Int,
  @field:b_2("api_status")
  private val apiStatus: Int,
)
