/*
 * Snapshot of current equity and unrealized profit or loss, both non-null, with a closedOnly flag
 * and timestamp.
 */
package com.miralio.android.pa.domain.model.performance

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
