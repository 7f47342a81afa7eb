package chart.models

import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of one symbol's bid and ask prices, their low and high values, a time and
 * a volume.
 */
@Suppress("VariableNaming", "WebUrlsInspection", "MatchingDeclarationName")
@Serializable
data class Quote(
    val symbol: String,
    val bid: Double,
    val ask: Double,
    val time: Long,
    val bidLow: Double,
    val bidHigh: Double,
    val askLow: Double,
    val askHigh: Double,
    val volume: Int,
)
