package app.trading

import serialization.JsonField

/**
 * Holds the last value, the pivot, and three support and three resistance levels. Every level is a
 * non-null Double.
 */
@Suppress("unused")
data class LevelsData(
    @field:JsonField("last") val last: Double,
    @field:JsonField("resistance3") val resistance3: Double,
    @field:JsonField("pivot") val pivot: Double,
    @field:JsonField("support3") val support3: Double,
    @field:JsonField("resistance2") val resistance2: Double,
    @field:JsonField("resistance1") val resistance1: Double,
    @field:JsonField("support2") val support2: Double,
    @field:JsonField("support1") val support1: Double
)
