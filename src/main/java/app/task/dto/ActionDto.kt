/*
 * Gson-mapped task action with one integer type, defaulting to 1.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class ActionDto(
    @SerializedName("type") val type: Int = 1
)
