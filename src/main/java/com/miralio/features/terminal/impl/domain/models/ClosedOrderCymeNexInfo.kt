/*
 * Carries equity and margin level values for one closed order.
 */
package com.miralio.features.terminal.impl.domain.models

data class ClosedOrderCymeNexInfo(
    val equity: Double,
    val marginLevel: Double
)
