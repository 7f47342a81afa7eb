/*
 * Action of a returned task: its id and type, both default 0.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TaskActionDto(
    @SerializedName("action_id") var actionId: Int = 0,
    @SerializedName("type") var type: Int = 0
)
