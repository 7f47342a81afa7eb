/*
 * Condition sent when creating a task; it holds an optional price crossing.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class ConditionDto(
    @SerializedName("condition_type") val conditionType: Int = 1,
    @SerializedName("price_crossing") val priceCrossing: PriceCrossingDto?
)
