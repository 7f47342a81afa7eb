/*
 * Holds eight Double levels: last, pivot, and support and resistance values numbered one to three,
 * each read from the JSON key that matches its property name.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class LevelsData(
    @field:SerializedName("last") val last: Double,
    @field:SerializedName("resistance3") val resistance3: Double,
    @field:SerializedName("pivot") val pivot: Double,
    @field:SerializedName("support3") val support3: Double,
    @field:SerializedName("resistance2") val resistance2: Double,
    @field:SerializedName("resistance1") val resistance1: Double,
    @field:SerializedName("support2") val support2: Double,
    @field:SerializedName("support1") val support1: Double
)
