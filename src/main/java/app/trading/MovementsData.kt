/*
 * Holds two numbered sets of movement values, each a Long pips count plus Double percent and
 * absolute figures; the JSON keys put an underscore before the digit, so pips_1 maps to pips1.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class MovementsData(
    @field:SerializedName("pips_2") val pips2: Long,
    @field:SerializedName("pips_1") val pips1: Long,
    @field:SerializedName("percent_1") val percent1: Double,
    @field:SerializedName("percent_2") val percent2: Double,
    @field:SerializedName("absolute_2") val absolute2: Double,
    @field:SerializedName("absolute_1") val absolute1: Double
)
