/*
 * Pairs one equity value with the time it was recorded.
 */
package com.miralio.features.cymenex.domain.models.ticks

import java.util.Date

data class CymeNexEventTick(
    val equity: Double,
    val time: Date
)
