package com.miralio.features.terminal.impl.domain.models

/**
 * Holds the single commission value for a closed order.
 */
internal data class ClosedOrderCommission(
    val commission: Double,
)
