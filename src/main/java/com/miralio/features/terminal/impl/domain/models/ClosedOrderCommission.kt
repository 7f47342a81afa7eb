/*
 * Wraps the single commission amount of a closed order as a value.
 */
package com.miralio.features.terminal.impl.domain.models

data class ClosedOrderCommission(
    val commission: Double,
)
