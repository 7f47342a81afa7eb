/*
 * Pairs an Equity and an UnrealizedPl value with a closedOnly flag and timestamp.
 */
package app.dashboard.indicators

import java.util.Date

data class CurrentIndicators(
    val closedOnly: Boolean,
    val equity: Equity,
    val timestamp: Date,
    val unrealizedPl: UnrealizedPl
)
