package app.trading

import serialization.JsonField

/**
 * Pip counts are Long while percent and absolute moves are Double. The key suffixes _1 and _2
 * become trailing digits in the names.
 */
@Suppress("unused")
data class MovementsData(
    @field:JsonField("pips_2") val pips2: Long,
    @field:JsonField("pips_1") val pips1: Long,
    @field:JsonField("percent_1") val percent1: Double,
    @field:JsonField("percent_2") val percent2: Double,
    @field:JsonField("absolute_2") val absolute2: Double,
    @field:JsonField("absolute_1") val absolute1: Double
)
