/*
 * Immutable timestamped snapshot of current equity and unrealized profit or loss, both non-null,
 * under one shared closedOnly flag.
 */
package com.miralio.features.performance.impl.domain.models

import java.util.Date

data class CurrentIndicators(
    val closedOnly: Boolean,
    val equity: Equity,
    val timestamp: Date,
    val unrealizedPl: UnrealizedPl
) {
    data class Equity(
        val currentValue: Double
    )

    data class UnrealizedPl(
        val currentValue: Double
    )
}
