package tasks.api

import xw1.b_2

/**
 * Body of updateTask. api_status is an Int here but a String in getTasks.
 */
data class UpdateTaskRequestDto(
  @field:b_2("api_status")
  private val apiStatus: Int,
)
