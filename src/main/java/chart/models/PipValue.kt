/*
 * Holds a symbol's buy and sell values; @Serializable supplies its serializer.
 */
package chart.models

import kotlinx.serialization.Serializable

@Serializable
data class PipValue(
    val symbol: String,
    val buyValue: Double,
    val sellValue: Double
)
