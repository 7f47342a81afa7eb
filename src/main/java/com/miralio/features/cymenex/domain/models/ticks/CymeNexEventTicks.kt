/*
 * Groups a list of equity ticks under a single integer level.
 */
package com.miralio.features.cymenex.domain.models.ticks

data class CymeNexEventTicks(
    val level: Int,
    val ticks: List<CymeNexEventTick>
)
