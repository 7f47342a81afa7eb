package tasks.api

import com.google.gson.annotations.SerializedName

/**
 * Body of updateTask. api_status is an Int here but a String in getTasks.
 */
data class UpdateTaskRequestDto(
  @field:SerializedName("api_status")
  private val apiStatus: Int,
)
