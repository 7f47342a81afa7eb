/*
 * Gson-mapped block that AccountData holds as nullable custom_cymenex; its four fields all have
 * non-null types.
 */
package app.trading

import com.google.gson.annotations.SerializedName

data class CustomCymeNexData(
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("value") val value: Double,
    @SerializedName("max_limit") val maxLimit: Double,
    @SerializedName("count_down") val countDown: Int
)
