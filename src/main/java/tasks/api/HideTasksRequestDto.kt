package tasks.api

import xw1.b_2

/**
 * Passed as the request argument of TaskApi.hideTasks; taskType is its only field.
 */
data class HideTasksRequestDto(
  @field:b_2("task_type")
  private val taskType: Int,
)
