/*
 * Condition of a returned task. Every field has a default, so Gson leaves any missing key at 0,
 * false or null.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TaskConditionDto(
    @SerializedName("condition_id") var conditionId: Int = 0,
    @SerializedName("condition_type") var conditionType: Int = 0,
    @SerializedName("is_triggered") var isTriggered: Boolean = false,
    @SerializedName("price_crossing") var priceCrossing: PriceCrossingDto? = null
)
