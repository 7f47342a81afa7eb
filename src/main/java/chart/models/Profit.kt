/*
 * Serializable record of a ticket and a time, both Long, plus a nullable profit.
 */
package chart.models

import kotlinx.serialization.Serializable

@Serializable
internal data class Profit(
    val ticket: Long,
    val time: Long,
    val profit: Double?
)
