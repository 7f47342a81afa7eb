/*
 * Pairs an EquityDelta with a closedOnly flag and a timestamp.
 */
package app.dashboard.indicators

import java.util.Date

data class DatamartIndicators(
    val closedOnly: Boolean,
    val equity: EquityDelta,
    val timestamp: Date
)
